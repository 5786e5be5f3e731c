/*
 * Stand-in for a Play Core asset-delivery internal type (not served): the asset-pack error handler. No members.
 */
package core;

public interface ErrorHandler {
}
