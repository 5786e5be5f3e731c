/*
 * Mirrors the observed "all types" flag onto the custom fragment's checkBoxA, as CheckBoxObserver
 * does for the year-month flag and checkBoxB.
 */
package observers;

import androidx.lifecycle.Observer;

import com.solrotor.jlpt.n4.ui.H02CustomFragment;

public final class TypeCheckObserver implements Observer<Boolean> {
    public final H02CustomFragment fragment;

    public TypeCheckObserver(H02CustomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean checked) {
        fragment.binding.checkBoxA.setChecked(checked);
    }
}
