/*
 * Stand-in for a Play Core asset-delivery internal type (not served): the registry of asset-pack state listeners. No members.
 */
package app.player;

public interface ListenerRegistry {
}
