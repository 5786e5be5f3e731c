/*
 * Stand-in for a Play Core asset-delivery internal type (not served): a binding shared by every
 * asset-pack component, whose PROVIDER AssetPackComponent wraps.
 */
package app.player;

import core.Provider;
import core.SharedProvider;

public final class ScopeBinding {
    public static final Provider PROVIDER = new SharedProvider();
}
