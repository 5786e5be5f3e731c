/*
 * Stand-in for a Play Core asset-delivery internal type (not served): a factory of the asset-pack
 * object graph (AssetPackComponent) that takes the context provider and a kind. Asset delivery is not available here, so
 * get() throws.
 */
package errors;

import core.Provider;

public final class ErrorHandlerFactory implements Provider {

    public ErrorHandlerFactory(Provider contextProvider, int kind) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Play asset delivery is not available");
    }
}
