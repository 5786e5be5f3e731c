/*
 * Stand-in for a Play Core asset-delivery internal type (not served): the client of the Play Store's asset-module service. No members.
 */
package app.player;

public interface HttpClient {
}
