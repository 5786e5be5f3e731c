/*
 * Assembles a new StorageLocation on each get() from seven providers, rooting it in the app's
 * external files directory, optionally under a named subdirectory.
 */
package app.player;

import android.content.Context;

import core.CachingProvider;
import core.Provider;

import java.io.File;

public final class StorageLocationProvider implements Provider {
	public final Provider dirNameProvider;
	public final Provider listenerProvider;
	public final Provider executorProvider;
	public final Provider contextProvider;
	public final Provider fileStoreProvider;
	public final Provider threadPoolProvider;
	public final Provider sessionProvider;

	public StorageLocationProvider(
		Provider dirNameProvider,
		Provider listenerProvider,
		Provider executorProvider,
		Provider contextProvider,
		Provider fileStoreProvider,
		Provider threadPoolProvider,
		Provider sessionProvider
	) {
		this.dirNameProvider = dirNameProvider;
		this.listenerProvider = listenerProvider;
		this.executorProvider = executorProvider;
		this.contextProvider = contextProvider;
		this.fileStoreProvider = fileStoreProvider;
		this.threadPoolProvider = threadPoolProvider;
		this.sessionProvider = sessionProvider;
	}

	@Override
	public final Object get() {
		String dirName = (String) dirNameProvider.get();
		Object listener = listenerProvider.get();
		Object executor = executorProvider.get();
		// This needs the raw ContextProvider rather than a CachingProvider wrapper, because it
		// calls getContext() directly after the cast.
		Context context = ((ContextProvider) contextProvider).getContext();
		Object store = fileStoreProvider.get();
		// The thread pool is handed on through CachingProvider.lazy instead of being resolved here
		// with get().
		CachingProvider threadPool = CachingProvider.lazy(threadPoolProvider);
		Object session = sessionProvider.get();
		// These casts depend on the component's argument order: its second argument is the
		// listener provider and its third the executor provider, so reordering them throws
		// ClassCastException here.
		ListenerRegistry listenerRegistry = (ListenerRegistry) listener;
		ExecutorHolder executorHolder = (ExecutorHolder) executor;
		FileStore fileStore = (FileStore) store;
		SessionManager sessionManager = (SessionManager) session;
		File file;
		// With a name such as "packs", the result is the external files directory plus /packs;
		// with null it is that directory itself.
		if (dirName != null) {
			File externalFilesDir = context.getExternalFilesDir(null);
			file = new File(externalFilesDir, dirName);
		} else {
			file = context.getExternalFilesDir(null);
		}
		return new StorageLocation(file, listenerRegistry, executorHolder, context, fileStore, threadPool, sessionManager, null);
	}
}
