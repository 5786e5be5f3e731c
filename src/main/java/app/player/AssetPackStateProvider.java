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
	public final Provider httpClientProvider;
	public final Provider stateDelegateProvider;
	public final Provider listenerProvider;
	public final Provider errorHandlerProvider;
	public final Provider packTrackerProvider;
	public final Provider executorHolderProvider;
	public final Provider schedulerProvider;
	public final Provider threadPoolProvider;
	public final Provider assetPackConfigProvider;
	public final Provider sessionManagerProvider;

	public AssetPackStateProvider(
		Provider httpClientProvider,
		Provider stateDelegateProvider,
		Provider listenerProvider,
		Provider errorHandlerProvider,
		Provider packTrackerProvider,
		Provider executorHolderProvider,
		Provider schedulerProvider,
		Provider threadPoolProvider,
		Provider assetPackConfigProvider,
		Provider sessionManagerProvider
	) {
		this.httpClientProvider = httpClientProvider;
		this.stateDelegateProvider = stateDelegateProvider;
		this.listenerProvider = listenerProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.packTrackerProvider = packTrackerProvider;
		this.executorHolderProvider = executorHolderProvider;
		this.schedulerProvider = schedulerProvider;
		this.threadPoolProvider = threadPoolProvider;
		this.assetPackConfigProvider = assetPackConfigProvider;
		this.sessionManagerProvider = sessionManagerProvider;
	}

	@Override
	public final Object get() {
		// The casts follow position: the component passes the HTTP client provider first, the
		// error handler provider fourth and the pack tracker fifth.
		Object httpClient = httpClientProvider.get();
		// The state delegate and the thread pool are passed as CachingProvider.lazy wrappers, not values,
		// unlike the other eight.
		CachingProvider stateDelegate = CachingProvider.lazy(stateDelegateProvider);
		Object listener = listenerProvider.get();
		ErrorHandler errorHandler = (ErrorHandler) errorHandlerProvider.get();
		Object packTracker = packTrackerProvider.get();
		Object executorHolder = executorHolderProvider.get();
		Object scheduler = schedulerProvider.get();
		CachingProvider threadPool = CachingProvider.lazy(threadPoolProvider);
		Config assetPackConfig = (Config) assetPackConfigProvider.get();
		Object sessionManager = sessionManagerProvider.get();
		// Any change to argument order in the component must be matched here, or a cast fails with
		// ClassCastException when get() runs.
		return new PackStateManager(
			(HttpClient) httpClient,
			stateDelegate,
			(ListenerRegistry) listener,
			errorHandler,
			(PackTracker) packTracker,
			(ExecutorHolder) executorHolder,
			(Scheduler) scheduler,
			threadPool,
			assetPackConfig,
			(SessionManager) sessionManager,
			null
		);
	}
}
