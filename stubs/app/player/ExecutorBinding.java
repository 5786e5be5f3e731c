/*
 * Stand-in for a Play Core asset-delivery internal type (not served): a binding shared by every
 * asset-pack component, whose PROVIDER AssetPackComponent wraps.
 */
package app.player;

import core.SharedProvider;

public final class ExecutorBinding {
    public static final SharedProvider PROVIDER = new SharedProvider();
}
