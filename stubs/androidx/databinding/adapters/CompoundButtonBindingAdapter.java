/*
 * Stand-in for the AndroidX data-binding adapters' CompoundButtonBindingAdapter (not served here):
 * the android:checked setter the generated bindings call; it writes only a changed state, so no
 * listener fires for nothing.
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
