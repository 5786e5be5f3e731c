/*
 * Stand-in for a Play Core asset-delivery internal type (not served): the module an asset-pack
 * component is built from. No members.
 */
package app.player;

public final class AssetPackModule {
}
