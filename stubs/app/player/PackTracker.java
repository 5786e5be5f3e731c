/*
 * Stand-in for a Play Core asset-delivery internal type (not served): the tracker of asset-pack downloads. No members.
 */
package app.player;

public interface PackTracker {
}
