/*
 * Stand-in for the AndroidX data-binding runtime's DataBindingComponent (the runtime is not served
 * here): the marker interface the generated bindings pass around. The app declares no binding
 * adapters of its own, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
