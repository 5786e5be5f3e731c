/*
 * Stand-in for a Play Core asset-delivery internal type (not served): the manager of asset-pack download sessions. No members.
 */
package app.player;

public interface SessionManager {
}
