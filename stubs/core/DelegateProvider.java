/*
 * Stand-in for the delegating provider of the dependency-injection code that Play Core's asset
 * delivery carries inside itself (not served): a placeholder handed out before its delegate
 * exists, which then passes get on to that delegate.
 */
package core;

public final class DelegateProvider implements Provider {
    public Provider delegate;

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
