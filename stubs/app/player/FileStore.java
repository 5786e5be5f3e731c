/*
 * Stand-in for a Play Core asset-delivery internal type (not served): the store of asset-pack files. No members.
 */
package app.player;

public interface FileStore {
}
