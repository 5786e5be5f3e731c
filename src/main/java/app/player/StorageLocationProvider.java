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
	public final Provider sessionIdProvider;
	public final Provider nameProvider;
	public final Provider contextHolderProvider;
	public final Provider settingsProvider;
	public final Provider extractorProvider;
	public final Provider locatorProvider;

	public StorageLocationProvider(
		Provider dirNameProvider,
		Provider sessionIdProvider,
		Provider nameProvider,
		Provider contextHolderProvider,
		Provider settingsProvider,
		Provider extractorProvider,
		Provider locatorProvider
	) {
		this.dirNameProvider = dirNameProvider;
		this.sessionIdProvider = sessionIdProvider;
		this.nameProvider = nameProvider;
		this.contextHolderProvider = contextHolderProvider;
		this.settingsProvider = settingsProvider;
		this.extractorProvider = extractorProvider;
		this.locatorProvider = locatorProvider;
	}

	@Override
	public final Object get() {
		String dirName = (String) dirNameProvider.get();
		Object sessionId = sessionIdProvider.get();
		Object name = nameProvider.get();
		// This needs the raw ContextProvider rather than a CachingProvider wrapper, because it
		// calls getContext() directly after the cast.
		Context context = ((ContextProvider) contextHolderProvider).getContext();
		Object settings = settingsProvider.get();
		// The extractor is handed on through CachingProvider.lazy instead of being resolved here
		// with get().
		CachingProvider extractor = CachingProvider.lazy(extractorProvider);
		Object locator = locatorProvider.get();
		// Only reads the static field; the value is not used.
		Object defaults = StorageLocation.DEFAULTS;
		// These casts depend on the component's argument order: its second argument is the
		// listener provider and its third the executor provider, so reordering them throws
		// ClassCastException here.
		ListenerRegistry listenerRegistry = (ListenerRegistry) sessionId;
		ExecutorHolder executorHolder = (ExecutorHolder) name;
		FileStore fileStore = (FileStore) settings;
		SessionManager sessionManager = (SessionManager) locator;
		File file;
		// With a name such as "packs", the result is the external files directory plus /packs;
		// with null it is that directory itself.
		if (dirName != null) {
			File externalFilesDir = context.getExternalFilesDir(null);
			file = new File(externalFilesDir, dirName);
		} else {
			file = context.getExternalFilesDir(null);
		}
		return new StorageLocation(file, listenerRegistry, executorHolder, context, fileStore, extractor, sessionManager, null);
	}
}
