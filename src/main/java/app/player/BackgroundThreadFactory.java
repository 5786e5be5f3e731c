/*
 * Names every thread it creates AssetPackBackgroundExecutor; since it holds no state, one shared
 * static instance is enough.
 */
package app.player;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
	public static final BackgroundThreadFactory instance = new BackgroundThreadFactory();

	@Override
	public final Thread newThread(Runnable runnable) {
		return new Thread(runnable, "AssetPackBackgroundExecutor");
	}
}
