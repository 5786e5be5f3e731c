/*
 * Stand-in for a Play Core asset-delivery internal type (not served): where asset packs are stored,
 * which StorageLocationProvider builds. Constructor and DEFAULTS only, no behaviour.
 */
package app.player;

import android.content.Context;

import core.CachingProvider;

import java.io.File;

public final class StorageLocation {
    public static final Object DEFAULTS = new Object();

    public StorageLocation(File directory, ListenerRegistry listenerRegistry, ExecutorHolder executorHolder,
            Context context, FileStore fileStore, CachingProvider extractor, SessionManager sessionManager,
            Object unused) {
    }
}
