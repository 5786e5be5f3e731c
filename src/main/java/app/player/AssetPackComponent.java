/*
 * Builds the asset-pack object graph once, in the constructor, by chaining providers. Each factory
 * receives the providers it needs, and each result is wrapped in a CachingProvider unless it
 * already is one, so no provider is wrapped twice. Two DelegateProvider placeholders,
 * stateProvider and listenerProvider, break dependency cycles: they are handed to consumers first
 * and get their delegate only after the objects they stand for exist. Construction order therefore
 * matters, since each provider must be built before it is passed on. The public fields expose
 * intermediate providers, and rootProvider, built last, tops the graph.
 */
package app.player;

import activity.ActivityFactory;
import core.CachingProvider;
import core.DelegateProvider;
import core.Provider;
import core.SharedProvider;
import errors.ErrorHandlerFactory;
import extract.ExtractorFactory;
import http.HttpClientFactory;
import shared.NameFactory;
import shared.NotificationFactory;
import shared.RemoverFactory;
import shared.SchedulerFactory;
import shared.ServiceFactory;
import shared.SettingsFactory;
import shared.VerifierFactory;
import threads.ThreadPoolFactory;

public final class AssetPackComponent {
	public final Provider contextProvider;
	public final Provider fileStoreProvider;
	public final Provider httpClientProvider;
	public final Provider executorProvider;
	public final Provider configProvider;
	public final Provider sessionProvider;
	public final Provider serviceProvider;
	public final Provider directoryNameProvider;
	public final Provider stateProvider;
	public final Provider threadPoolProvider;
	public final Provider packTrackerProvider;
	public final Provider listenerProvider;
	public final Provider rootProvider;

	public AssetPackComponent(AssetPackModule module) {
		// Initialize provider for application context instance.
		this.contextProvider = new ContextProvider(module);

		// The file store here and the directory name below both come from the same context
		// provider through ContextValueProvider, differing only in the trailing argument.
		final ContextValueProvider fileStoreSource = new ContextValueProvider(this.contextProvider, 0);
		// The same idiom repeats for every provider below: keep the source if it is already a
		// CachingProvider, otherwise wrap it, and store the result so later factories all receive
		// this one provider object.
		this.fileStoreProvider = (Object) fileStoreSource instanceof CachingProvider ? fileStoreSource : new CachingProvider(fileStoreSource);

		final HttpClientFactory httpClientSource = new HttpClientFactory(this.contextProvider, this.fileStoreProvider);
		this.httpClientProvider = (Object) httpClientSource instanceof CachingProvider ? httpClientSource : new CachingProvider(httpClientSource);

		// Static bindings are shared across components, so wrapping them here gives this component
		// its own CachingProvider around the shared source.
		final SharedProvider executorSource = ExecutorBinding.PROVIDER;
		this.executorProvider = (Object) executorSource instanceof CachingProvider ? executorSource : new CachingProvider(executorSource);

		final Provider configSource = SharedProvider.CONFIG;
		this.configProvider = !(configSource instanceof CachingProvider) ? new CachingProvider(configSource) : configSource;

		// sessionProvider needs the HTTP client, file store and config providers, so those three
		// must be built first.
		final SwitchProvider sessionSource = new SwitchProvider(this.httpClientProvider, this.fileStoreProvider, this.configProvider, 0);
		this.sessionProvider = (Object) sessionSource instanceof CachingProvider ? sessionSource : new CachingProvider(sessionSource);

		final ServiceFactory serviceSource = new ServiceFactory(this.contextProvider, this.executorProvider, this.sessionProvider);
		this.serviceProvider = (Object) serviceSource instanceof CachingProvider ? serviceSource : new CachingProvider(serviceSource);

		final ContextValueProvider directoryNameSource = new ContextValueProvider(this.contextProvider, 1);
		this.directoryNameProvider = (Object) directoryNameSource instanceof CachingProvider ? directoryNameSource : new CachingProvider(directoryNameSource);

		// This placeholder reaches the pack tracker, name, path, remover, location-request,
		// verifier and state-source factories before its target exists, and it gets
		// callbackProvider as its delegate further down.
		this.stateProvider = new DelegateProvider();

		final ThreadPoolFactory threadPoolSource = ThreadPoolBinding.PROVIDER;
		final Provider threadPool;
		if ((Object) threadPoolSource instanceof CachingProvider) {
			threadPool = threadPoolSource;
		} else {
			threadPool = new CachingProvider(threadPoolSource);
		}
		// threadPool is kept in a local as well as in this field, and that same provider object is
		// passed to every consumer below.
		this.threadPoolProvider = threadPool;

		final PackTrackerFactory packTrackerSource = new PackTrackerFactory(this.httpClientProvider, this.stateProvider, this.executorProvider, threadPool);
		this.packTrackerProvider = (Object) packTrackerSource instanceof CachingProvider ? packTrackerSource : new CachingProvider(packTrackerSource);

		// This second placeholder reaches NameFactory now and gets coordinatorProvider as its
		// delegate once the coordinator has been built.
		this.listenerProvider = new DelegateProvider();

		final NameFactory nameSource = new NameFactory(this.httpClientProvider, this.stateProvider, this.listenerProvider, this.executorProvider, this.sessionProvider);
		final Provider nameProvider = (Object) nameSource instanceof CachingProvider ? nameSource : new CachingProvider(nameSource);

		final SettingsFactory settingsSource = new SettingsFactory(this.httpClientProvider, 7);
		final Provider settingsProvider = (Object) settingsSource instanceof CachingProvider ? settingsSource : new CachingProvider(settingsSource);

		final ExtractorFactory extractorSource = new ExtractorFactory(this.httpClientProvider);
		final Provider extractorProvider = (Object) extractorSource instanceof CachingProvider ? extractorSource : new CachingProvider(extractorSource);

		final PathFactory pathSource = new PathFactory(this.httpClientProvider, this.stateProvider, this.packTrackerProvider, threadPool, this.executorProvider, this.configProvider, this.sessionProvider);
		final Provider pathProvider = (Object) pathSource instanceof CachingProvider ? pathSource : new CachingProvider(pathSource);

		final RemoverFactory removerSource = new RemoverFactory(this.httpClientProvider, this.stateProvider);
		final Provider removerProvider = (Object) removerSource instanceof CachingProvider ? removerSource : new CachingProvider(removerSource);

		final LocationRequestFactory locationRequestSource = new LocationRequestFactory(this.httpClientProvider, this.stateProvider, this.packTrackerProvider, threadPool, this.executorProvider);
		final Provider locationRequestProvider = (Object) locationRequestSource instanceof CachingProvider ? locationRequestSource : new CachingProvider(locationRequestSource);

		final Provider verifierSource = new VerifierFactory(this.stateProvider, 7);
		final Provider verifierProvider = !(verifierSource instanceof CachingProvider) ? new CachingProvider(verifierSource) : verifierSource;

		final ListenerFactory listenerFactorySource = new ListenerFactory(this.packTrackerProvider, this.httpClientProvider, verifierProvider, this.configProvider);
		final Provider listenerFactoryProvider = (Object) listenerFactorySource instanceof CachingProvider ? listenerFactorySource : new CachingProvider(listenerFactorySource);

		// The state source gathers nine earlier providers, including the stateProvider
		// placeholder, which is why that placeholder had to exist before this line.
		final StateSourceFactory stateSourceSource = new StateSourceFactory(this.packTrackerProvider, this.stateProvider, nameProvider, settingsProvider, extractorProvider, pathProvider, removerProvider, locationRequestProvider, listenerFactoryProvider);
		final Provider stateSourceProvider = (Object) stateSourceSource instanceof CachingProvider ? stateSourceSource : new CachingProvider(stateSourceSource);

		final SchedulerFactory schedulerSource = SchedulerBinding.PROVIDER;
		final Provider schedulerProvider;
		if ((Object) schedulerSource instanceof CachingProvider) {
			schedulerProvider = schedulerSource;
		} else {
			schedulerProvider = new CachingProvider(schedulerSource);
		}

		final Provider scopeSource = ScopeBinding.PROVIDER;
		final Provider scopeProvider = !(scopeSource instanceof CachingProvider) ? new CachingProvider(scopeSource) : scopeSource;

		// The coordinator depends on stateSourceProvider, which in turn holds stateProvider, so it
		// can only be built after both.
		Provider coordinatorProvider = new CoordinatorFactory(this.contextProvider, this.packTrackerProvider, stateSourceProvider, this.stateProvider, this.executorProvider, schedulerProvider, threadPool, scopeProvider, this.sessionProvider);
		if (!(coordinatorProvider instanceof CachingProvider)) {
			coordinatorProvider = new CachingProvider(coordinatorProvider);
		}

		// Circular dependencies resolution.
		if (((DelegateProvider) this.listenerProvider).delegate != null) {
			// The constructor refuses a second assignment to the same placeholder and throws
			// rather than rebinding, so each delegate is set exactly once.
			throw new IllegalStateException();
		}
		((DelegateProvider) this.listenerProvider).delegate = coordinatorProvider;

		// The storage location is built only after listenerProvider has its delegate, and it
		// receives that placeholder as its second argument.
		final Provider storageLocationSource = new StorageLocationProvider(this.directoryNameProvider, this.listenerProvider, this.executorProvider, this.contextProvider, this.fileStoreProvider, threadPool, this.sessionProvider);
		final Provider storageLocationProvider = !(storageLocationSource instanceof CachingProvider) ? new CachingProvider(storageLocationSource) : storageLocationSource;

		// This closes the cycle stateProvider → callbackProvider → storageLocationProvider →
		// listenerProvider → coordinatorProvider → stateSourceProvider → stateProvider, which is
		// why callbackProvider becomes stateProvider's delegate right after.
		Provider callbackProvider = new SwitchProvider(this.contextProvider, this.serviceProvider, storageLocationProvider, 1);
		if (!(callbackProvider instanceof CachingProvider)) {
			callbackProvider = new CachingProvider(callbackProvider);
		}

		// Circular dependencies resolution.
		if (((DelegateProvider) this.stateProvider).delegate != null) {
			throw new IllegalStateException();
		}
		((DelegateProvider) this.stateProvider).delegate = callbackProvider;

		final ErrorHandlerFactory errorHandlerSource = new ErrorHandlerFactory(this.contextProvider, 9);
		final Provider errorHandlerProvider = (Object) errorHandlerSource instanceof CachingProvider ? errorHandlerSource : new CachingProvider(errorHandlerSource);

		// By this point both placeholders have delegates, so the pack state provider and
		// everything after it receive fully wired providers.
		Provider packStateProvider = new AssetPackStateProvider(this.httpClientProvider, this.stateProvider, this.listenerProvider, errorHandlerProvider, this.packTrackerProvider, this.executorProvider, schedulerProvider, threadPool, this.configProvider, this.sessionProvider);
		if (!(packStateProvider instanceof CachingProvider)) {
			packStateProvider = new CachingProvider(packStateProvider);
		}

		// The instance is created, but the result of this check is not used.
		if ((Object) new NotificationFactory(packStateProvider, this.contextProvider, 3) instanceof CachingProvider) {
		}

		final Provider activitySource = new ActivityFactory(this.contextProvider);
		final Provider activityProvider = !(activitySource instanceof CachingProvider) ? new CachingProvider(activitySource) : activitySource;

		// The root combines the context, HTTP client, pack state and activity providers. It is the
		// last provider built, and the only one stored in a field after the cycles are closed.
		final Provider rootSource = new RootFactory(this.contextProvider, this.httpClientProvider, packStateProvider, activityProvider);
		this.rootProvider = !(rootSource instanceof CachingProvider) ? new CachingProvider(rootSource) : rootSource;
	}
}
