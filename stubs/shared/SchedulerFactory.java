/*
 * Stand-in for a Play Core asset-delivery internal type (not served): a factory of the asset-pack
 * object graph (AssetPackComponent) that takes nothing (one shared binding). Asset delivery is not available here, so
 * get() throws.
 */
package shared;

import core.Provider;

public final class SchedulerFactory implements Provider {

    public SchedulerFactory() {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Play asset delivery is not available");
    }
}
