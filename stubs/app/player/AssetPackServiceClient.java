/*
 * Stand-in for a Play Core asset-delivery internal type (not served): the client of the Play
 * Store's asset-module service, with its logger and its service connection, which finishTask
 * tells that a task has its reply. No service is bound here, so that does nothing.
 */
package app.player;

import java.util.logging.Logger;

import tasks.TaskResultHolder;

public final class AssetPackServiceClient {
    public static final Logger LOGGER = Logger.getLogger("AssetPackServiceClient");

    public final Connection connection = new Connection();

    public static final class Connection {
        public void finishTask(TaskResultHolder task) {
        }
    }
}
