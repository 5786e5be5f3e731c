/*
 * Mirrors an observed Boolean onto the custom fragment's checkBox, so the box's checked state
 * follows the value each time it changes.
 */
package app.handlers;


import androidx.lifecycle.Observer;

import app.binding.FragmentH02CustomBinding;
import com.solrotor.jlpt.n4.ui.H02CustomFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxObserver implements Observer {
	public final H02CustomFragment fragment;

	@Override
	public final void onChanged(Object value) {
		H02CustomFragment fragment = this.fragment;
		Boolean checked = (Boolean) value;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		FragmentH02CustomBinding binding = fragment.binding;
		Intrinsics.checkNotNull(binding);
		// A null Boolean would throw at booleanValue, so the observed value must be non-null.
		Intrinsics.checkNotNullExpressionValue(checked, "it");
		binding.checkBoxB.setChecked(checked.booleanValue());
	}

	public CheckBoxObserver(H02CustomFragment fragment) {
		this.fragment = fragment;
	}
}
