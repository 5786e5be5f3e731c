/*
 * Stand-in for a Play Core asset-delivery internal type (not served): a factory of the asset-pack
 * object graph (AssetPackComponent) that takes the context and file store providers. Asset delivery is not available here, so
 * get() throws.
 */
package http;

import core.Provider;

public final class HttpClientFactory implements Provider {

    public HttpClientFactory(Provider contextProvider, Provider fileStoreProvider) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Play asset delivery is not available");
    }
}
