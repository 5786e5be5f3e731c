/*
 * Routes a click to one of three fragment actions chosen by kind. Kind 0 updates the favorite
 * state of the selected item on H01QuestionDetailFragment, kind 1 applies a default playback speed
 * on H04FavSentenceFragment, and any other value sets the interval on H05SettingsFragment to one
 * second. owner is stored untyped and cast inside each branch, so kind must match the fragment
 * that was passed in, or the cast throws ClassCastException.
 */
package app.handlers

import android.app.AlertDialog
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.player.PlayerViewBinder
import com.solrotor.jlpt.n4.R
import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment
import com.solrotor.jlpt.n4.ui.H04FavSentenceFragment
import com.solrotor.jlpt.n4.ui.H05SettingsFragment

class PanelClickListener(owner: Fragment, kind: Int) : View.OnClickListener {

    val kind = kind

    val owner: Any = owner

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = owner as H01QuestionDetailFragment
                val favoriteButton = view as ImageView
                // With no selected index the click does nothing at all.
                val position = fragment.viewModel.selectedIndexLiveData.value ?: return
                val itemModelList = fragment.viewModel.hp0103List
                // toggleSentenceFavorite runs before the limit check, so it is called even when the limit
                // dialog is shown instead; its result picks the color and message below.
                val isFavorite = fragment.viewModel.toggleSentenceFavorite(itemModelList[position])
                // When favoriteLimitFlag is "1", a dialog whose positive button leads to
                // ShopPromptClickListener replaces both the recoloring and the toast.
                if (fragment.viewModel.favoriteCheckState == "1") {
                    val builder = AlertDialog.Builder(fragment.requireContext())
                    builder.setPositiveButton(
                        fragment.resources.getString(R.string.HP_1_DETAIL_S_LMT_UP_OPT_1),
                        ShopPromptClickListener(fragment)
                    )
                    builder.setNegativeButton(
                        fragment.resources.getString(R.string.HP_1_DETAIL_S_LMT_UP_OPT_2),
                        EmptyDialogClickListener.instance
                    )
                    builder.setTitle(
                        fragment.resources.getString(R.string.HP_1_DETAIL_S_LMT_UP_1)
                    )
                    builder.setMessage(
                        fragment.resources.getString(R.string.HP_1_DETAIL_S_LMT_UP_2)
                    )
                    builder.create().show()
                    return
                }
                var message: String
                if (isFavorite) {
                    // binding!! throws if the fragment's binding has already been cleared, so this
                    // branch relies on the view still existing.
                    val resources = fragment.binding!!
                        .root.resources
                    val context = fragment.binding!!
                        .root.context
                    val fgColor = R.color.yellow_002
                    // A true result tints the button yellow_002 and shows the "added" message;
                    // false tints it gray_001 and shows the "removed" message.
                    favoriteButton.setColorFilter(
                        resources.getColor(fgColor, context.theme)
                    )
                    message = fragment.resources.getString(R.string.HP_1_DETAIL_FAV_S_ADD_OK)
                } else {
                    val resources = fragment.binding!!
                        .root.resources
                    val context = fragment.binding!!
                        .root.context
                    val fgColor = R.color.gray_001
                    favoriteButton.setColorFilter(
                        resources.getColor(fgColor, context.theme)
                    )
                    message = fragment.resources.getString(R.string.HP_1_DETAIL_FAV_S_DEL_OK)
                }
                Toast.makeText(
                    fragment.requireContext(),
                    message,
                    Toast.LENGTH_SHORT
                ).show()
            }
            1 -> {
                val fragment = owner as H04FavSentenceFragment
                val speedControlView = (fragment.binding!!
                    .playerController)
                // Passes 1.0f as the speed together with the fragment's view model, its
                // playerController view and its context accessors.
                PlayerViewBinder.applySpeed(
                    1.0f,
                    fragment.viewModel,
                    speedControlView,
                    fragment.resources,
                    fragment.requireContext(),
                    fragment.childFragmentManager
                )
            }
            else -> {
                val fragment = owner as H05SettingsFragment
                // The interval is given in seconds, so 1L means one second.
                fragment.setForwardSeconds(1L)
            }
        }
    }
}
