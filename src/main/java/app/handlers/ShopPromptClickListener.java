/*
 * Opens a new ShopDialogFragment under the tag SHOP when the dialog button is clicked. This
 * matches type 0 of ShopDialogClickListener but is bound only to an H01QuestionDetailFragment.
 */
package app.handlers;

import android.content.DialogInterface;

import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ShopPromptClickListener implements DialogInterface.OnClickListener {
	public final H01QuestionDetailFragment fragment;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		H01QuestionDetailFragment fragment = this.fragment;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		new ShopDialogFragment().show(fragment.getChildFragmentManager(), "SHOP");
	}

	public ShopPromptClickListener(H01QuestionDetailFragment fragment) {
		this.fragment = fragment;
	}
}
