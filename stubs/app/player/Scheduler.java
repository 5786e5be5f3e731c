/*
 * Stand-in for a Play Core asset-delivery internal type (not served): the scheduler of asset-pack work. No members.
 */
package app.player;

public interface Scheduler {
}
