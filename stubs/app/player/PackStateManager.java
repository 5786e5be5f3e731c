/*
 * Stand-in for a Play Core asset-delivery internal type (not served): the manager of asset-pack
 * states that AssetPackStateProvider builds. Constructor only, no behaviour.
 */
package app.player;

import core.CachingProvider;
import core.Config;
import core.ErrorHandler;

public final class PackStateManager {

    public PackStateManager(HttpClient httpClient, CachingProvider session, ListenerRegistry listenerRegistry,
            ErrorHandler errorHandler, PackTracker packTracker, ExecutorHolder executorHolder, Scheduler scheduler,
            CachingProvider path, Config config, SessionManager sessionManager, Object unused) {
    }
}
