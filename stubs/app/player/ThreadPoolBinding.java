/*
 * Stand-in for a Play Core asset-delivery internal type (not served): a binding shared by every
 * asset-pack component, whose PROVIDER AssetPackComponent wraps.
 */
package app.player;

import threads.ThreadPoolFactory;

public final class ThreadPoolBinding {
    public static final ThreadPoolFactory PROVIDER = new ThreadPoolFactory();
}
