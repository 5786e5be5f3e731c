/*
 * Stand-in for a Play Core asset-delivery internal type (not served): the asset-pack configuration. No members.
 */
package core;

public interface Config {
}
