/*
 * Builds a new PackStateManager on each get() by resolving its ten providers and casting each
 * value to the type that its constructor position expects.
 */
package app.player;

import core.CachingProvider;
import core.Config;
import core.ErrorHandler;
import core.Provider;

public final class AssetPackStateProvider implements Provider {
	public final Provider stateProvider;
	public final Provider sessionProvider;
	public final Provider listenerProvider;
	public final Provider contextProvider;
	public final Provider executorProvider;
	public final Provider fileStoreProvider;
	public final Provider configProvider;
	public final Provider pathProvider;
	public final Provider locatorProvider;
	public final Provider settingsProvider;

	public AssetPackStateProvider(
		Provider stateProvider,
		Provider sessionProvider,
		Provider listenerProvider,
		Provider contextProvider,
		Provider executorProvider,
		Provider fileStoreProvider,
		Provider configProvider,
		Provider pathProvider,
		Provider locatorProvider,
		Provider settingsProvider
	) {
		this.stateProvider = stateProvider;
		this.sessionProvider = sessionProvider;
		this.listenerProvider = listenerProvider;
		this.contextProvider = contextProvider;
		this.executorProvider = executorProvider;
		this.fileStoreProvider = fileStoreProvider;
		this.configProvider = configProvider;
		this.pathProvider = pathProvider;
		this.locatorProvider = locatorProvider;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public final Object get() {
		// The casts follow position, not field names: the component passes the HTTP client
		// provider first, the error handler provider fourth and the pack tracker fifth, which
		// match the HttpClient, ErrorHandler and PackTracker casts.
		Object state = stateProvider.get();
		// Session and path are passed as CachingProvider.lazy wrappers instead of resolved values,
		// unlike the other eight.
		CachingProvider session = CachingProvider.lazy(sessionProvider);
		Object listener = listenerProvider.get();
		ErrorHandler errorHandler = (ErrorHandler) contextProvider.get();
		Object executor = executorProvider.get();
		Object fileStore = fileStoreProvider.get();
		Object config = configProvider.get();
		CachingProvider path = CachingProvider.lazy(pathProvider);
		Config locator = (Config) locatorProvider.get();
		Object settings = settingsProvider.get();
		// Any change to argument order in the component must be matched here, or a cast fails with
		// ClassCastException when get() runs.
		return new PackStateManager(
			(HttpClient) state,
			session,
			(ListenerRegistry) listener,
			errorHandler,
			(PackTracker) executor,
			(ExecutorHolder) fileStore,
			(Scheduler) config,
			path,
			locator,
			(SessionManager) settings,
			null
		);
	}
}
