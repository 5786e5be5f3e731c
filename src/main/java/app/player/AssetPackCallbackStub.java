/*
 * Adds no behavior to ServiceCallback; its constructor only passes the client and task up.
 */
package app.player;

import tasks.TaskResultHolder;

public final class AssetPackCallbackStub extends ServiceCallback {

	public AssetPackCallbackStub(AssetPackServiceClient stateHolder, TaskResultHolder task) {
		super(stateHolder, task);
	}
}
