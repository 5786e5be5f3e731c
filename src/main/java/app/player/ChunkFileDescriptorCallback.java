/*
 * Handles the service's chunk-descriptor reply: it marks the task finished on the connection, logs
 * the call, and completes the task with the delivered descriptor.
 */
package app.player;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import tasks.TaskResultHolder;

public final class ChunkFileDescriptorCallback extends ServiceCallback {
	
	@Override
	public final void onGetChunkFileDescriptor(Bundle delivery, Bundle extras) {
		serviceClient.connection.finishTask(task);
		AssetPackServiceClient.LOGGER.info("onGetChunkFileDescriptor");
		// Bundle.getParcelable returns null for a missing key, so the task then completes with
		// null.
		ParcelFileDescriptor chunkFileDescriptor = delivery.getParcelable("chunk_file_descriptor");
		task.complete(chunkFileDescriptor);
	}
	
	public ChunkFileDescriptorCallback(AssetPackServiceClient stateHolder, TaskResultHolder task) {
		super(stateHolder, task);
	}
}
