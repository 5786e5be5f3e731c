/*
 * Stand-in for a Play Core asset-delivery internal type (not served): a binding shared by every
 * asset-pack component, whose PROVIDER AssetPackComponent wraps.
 */
package app.player;

import shared.SchedulerFactory;

public final class SchedulerBinding {
    public static final SchedulerFactory PROVIDER = new SchedulerFactory();
}
