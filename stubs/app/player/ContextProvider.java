/*
 * Stand-in for a Play Core asset-delivery internal type (not served): gives the application
 * context of an asset-pack module. Asset delivery is not available here, so it throws.
 */
package app.player;

import android.content.Context;

import core.Provider;

public final class ContextProvider implements Provider {

    public ContextProvider(AssetPackModule module) {
    }

    public Context getContext() {
        throw new UnsupportedOperationException("Play asset delivery is not available");
    }

    @Override
    public Object get() {
        return getContext();
    }
}
