/*
 * The component interface that the data-binding build step generates in every app; this app's
 * binding adapters are all static, so it declares no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
