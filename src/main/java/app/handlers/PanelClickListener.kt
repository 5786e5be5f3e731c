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
                val hP0101Fragment = owner as H01QuestionDetailFragment
                val favoriteButton = view as ImageView
                // With no selected index the click does nothing at all.
                val position = hP0101Fragment.viewModel.selectedIndexLiveData.value ?: return
                val itemModelList = hP0101Fragment.viewModel.hp0103List
                // checkAnswerItem runs before the limit check, so it is called even when the limit
                // dialog is shown instead; its result picks the color and message below.
                val isFavorite = hP0101Fragment.viewModel.checkAnswerItem(itemModelList[position])
                // When favoriteLimitFlag is "1", a dialog whose positive button leads to
                // ShopPromptClickListener replaces both the recoloring and the toast.
                if (hP0101Fragment.viewModel.favoriteCheckState == "1") {
                    val builder = AlertDialog.Builder(hP0101Fragment.requireContext())
                    builder.setPositiveButton(
                        hP0101Fragment.resources.getString(R.string.HP_1_DETAIL_S_LMT_UP_OPT_1),
                        ShopPromptClickListener(hP0101Fragment)
                    )
                    builder.setNegativeButton(
                        hP0101Fragment.resources.getString(R.string.HP_1_DETAIL_S_LMT_UP_OPT_2),
                        EmptyDialogClickListener.instance
                    )
                    builder.setTitle(
                        hP0101Fragment.resources.getString(R.string.HP_1_DETAIL_S_LMT_UP_1)
                    )
                    builder.setMessage(
                        hP0101Fragment.resources.getString(R.string.HP_1_DETAIL_S_LMT_UP_2)
                    )
                    builder.create().show()
                    return
                }
                var message: String
                if (isFavorite) {
                    // binding!! throws if the fragment's binding has already been cleared, so this
                    // branch relies on the view still existing.
                    val iconRes = hP0101Fragment.binding!!
                        .root.resources
                    val themeContext = hP0101Fragment.binding!!
                        .root.context
                    val fgColor = R.color.yellow_002
                    // A true result tints the button yellow_002 and shows the "added" message;
                    // false tints it gray_001 and shows the "removed" message.
                    favoriteButton.setColorFilter(
                        iconRes.getColor(fgColor, themeContext.theme)
                    )
                    message = hP0101Fragment.resources.getString(R.string.HP_1_DETAIL_FAV_S_ADD_OK)
                } else {
                    val iconRes2 = hP0101Fragment.binding!!
                        .root.resources
                    val themeContext2 = hP0101Fragment.binding!!
                        .root.context
                    val fgColor2 = R.color.gray_001
                    favoriteButton.setColorFilter(
                        iconRes2.getColor(fgColor2, themeContext2.theme)
                    )
                    message = hP0101Fragment.resources.getString(R.string.HP_1_DETAIL_FAV_S_DEL_OK)
                }
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(
                    hP0101Fragment.requireContext(),
                    message,
                    0
                ).show()
            }
            1 -> {
                val hP0104Fragment = owner as H04FavSentenceFragment
                val speedControlView = (hP0104Fragment.binding!!
                    .playerController)
                // Passes 1.0f as the speed together with the fragment's view model, its
                // playerController view and its context accessors.
                PlayerViewBinder.applySpeed(
                    1.0f,
                    hP0104Fragment.viewModel,
                    speedControlView,
                    hP0104Fragment.resources,
                    hP0104Fragment.requireContext(),
                    hP0104Fragment.childFragmentManager
                )
            }
            else -> {
                val hP0105Fragment = owner as H05SettingsFragment
                // The interval is given in seconds, so 1L means one second.
                hP0105Fragment.setIntervalSeconds(1L)
            }
        }
    }
}
