/*
 * Stand-in for a Play Core asset-delivery internal type (not served): the holder of the asset-pack executors. No members.
 */
package app.player;

public interface ExecutorHolder {
}
