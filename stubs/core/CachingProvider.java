/*
 * Stand-in for the caching provider of the dependency-injection code that Play Core's asset
 * delivery carries inside itself (not served): it asks the wrapped provider once and then keeps
 * giving that object. lazy wraps a provider unless it already caches.
 */
package core;

public final class CachingProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();

    private Provider provider;
    private Object instance = UNINITIALIZED;

    public CachingProvider(Provider provider) {
        this.provider = provider;
    }

    public static CachingProvider lazy(Provider provider) {
        return provider instanceof CachingProvider ? (CachingProvider) provider : new CachingProvider(provider);
    }

    @Override
    public synchronized Object get() {
        if (instance == UNINITIALIZED) {
            instance = provider.get();
            provider = null;
        }
        return instance;
    }
}
