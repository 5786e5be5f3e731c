/*
 * Stand-in for a Play Core asset-delivery internal type (not served): the callback that receives
 * the asset-module service's replies for one task. Its reply hooks do nothing unless a subclass
 * overrides them.
 */
package app.player;

import android.os.Bundle;

import tasks.TaskResultHolder;

public class ServiceCallback {
    public final AssetPackServiceClient serviceClient;
    public final TaskResultHolder task;

    public ServiceCallback(AssetPackServiceClient serviceClient, TaskResultHolder task) {
        this.serviceClient = serviceClient;
        this.task = task;
    }

    public void onGetChunkFileDescriptor(Bundle delivery, Bundle extras) {
    }
}
