/*
 * Stand-in for a Play Core asset-delivery internal type (not served): a factory of the asset-pack
 * object graph (AssetPackComponent) that takes the HTTP client provider. Asset delivery is not available here, so
 * get() throws.
 */
package extract;

import core.Provider;

public final class ExtractorFactory implements Provider {

    public ExtractorFactory(Provider httpClientProvider) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Play asset delivery is not available");
    }
}
