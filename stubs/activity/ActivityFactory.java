/*
 * Stand-in for a Play Core asset-delivery internal type (not served): a factory of the asset-pack
 * object graph (AssetPackComponent) that takes the context provider. Asset delivery is not available here, so
 * get() throws.
 */
package activity;

import core.Provider;

public final class ActivityFactory implements Provider {

    public ActivityFactory(Provider contextProvider) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Play asset delivery is not available");
    }
}
