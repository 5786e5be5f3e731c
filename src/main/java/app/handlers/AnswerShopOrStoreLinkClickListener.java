/*
 * A click listener for three fragments, keyed by kind. Kind 0 calls chooseAnswer1(3) on the view
 * model and then refreshOptions on the question-detail screen. Kind 1 shows the shop dialog from
 * the favourite entry screen. Any other kind opens a store page through a VIEW intent from the
 * settings screen.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H04FavEnterFragment;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

import app.viewmodel.SharedViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerShopOrStoreLinkClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * 0 and 1 have their own branches, and every other value takes the default branch.
     */
    public final int kind;

    public AnswerShopOrStoreLinkClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                H01QuestionDetailFragment fragment = (H01QuestionDetailFragment) target;

                SharedViewModel viewModel = fragment.viewModel;

                // Throws if viewModel was never set, so refreshOptions runs only after the toggle
                // call has been reached.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.chooseAnswer1(3);

                // The redraw comes after the toggle, so the options are built from the state
                // chooseAnswer1 left.
                fragment.refreshOptions();
                break;
            }
            case 1: {
                H04FavEnterFragment fragment = (H04FavEnterFragment) target;


                // Shown under the tag "SHOP", the same tag the seek listeners use for this
                // dialog.
                new ShopDialogFragment().show(fragment.getChildFragmentManager(), "SHOP");

                break;
            }
            default: {
                H05SettingsFragment fragment = (H05SettingsFragment) target;


                Intent intent = new Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.jlpt.n2")
                );


                fragment.startActivity(intent);
                break;
            }
        }
    }
}
