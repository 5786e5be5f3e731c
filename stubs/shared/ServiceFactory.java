/*
 * Stand-in for a Play Core asset-delivery internal type (not served): a factory of the asset-pack
 * object graph (AssetPackComponent) that takes the context, executor and session providers. Asset delivery is not available here, so
 * get() throws.
 */
package shared;

import core.Provider;

public final class ServiceFactory implements Provider {

    public ServiceFactory(Provider contextProvider, Provider executorProvider, Provider sessionProvider) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Play asset delivery is not available");
    }
}
