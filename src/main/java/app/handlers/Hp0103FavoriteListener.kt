/*
 * Click handler for a script row's favorite button, doing for one list item what
 * PanelClickListener's kind 0 does for the detail screen. It asks toggleSentenceFavorite about the row's
 * Hp0103Model, then either shows the favorite-limit dialog or recolors the button and shows a
 * toast. Resources and the dialog context come from the holder's root view; fragmentManager is
 * used only by the dialog's positive button.
 */
package app.handlers

import android.app.AlertDialog
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import app.model.Hp0103Model
import app.viewmodel.SharedViewModel
import com.solrotor.jlpt.n4.R

class Hp0103FavoriteListener(
    viewModel: SharedViewModel,
    data: Hp0103Model,
    holder: ScriptAdapter.ScriptViewHolder,
    fragmentManager: FragmentManager
) : View.OnClickListener {

    val viewModel = viewModel

    val data = data

    val holder = holder

    val fragmentManager = fragmentManager

    override fun onClick(view: View) {
        val favoriteButton = view as ImageView
        // Called before the limit check, so it runs even when the dialog is shown instead of the
        // recolor.
        val isFavorite = viewModel.toggleSentenceFavorite(data)
        // When the flag is "1", the button color stays unchanged and no toast appears; the
        // positive button hands fragmentManager to ChildShopDialogClickListener.
        if (viewModel.favoriteCheckState == "1") {
            val builder = AlertDialog.Builder(holder.binding.root.context)
            builder.setPositiveButton(
                holder.binding.root.resources.getString(
                    R.string.HP_1_DETAIL_S_LMT_UP_OPT_1
                ),
                ChildShopDialogClickListener(fragmentManager)
            )
            builder.setNegativeButton(
                holder.binding.root.resources.getString(
                    R.string.HP_1_DETAIL_S_LMT_UP_OPT_2
                ),
                CancelOrDismissClickListener.DISMISS
            )
            builder.setTitle(
                holder.binding.root.resources.getString(
                    R.string.HP_1_DETAIL_S_LMT_UP_1
                )
            )
            builder.setMessage(
                holder.binding.root.resources.getString(
                    R.string.HP_1_DETAIL_S_LMT_UP_2
                )
            )
            builder.create().show()
        } else {

            // The empty start value is always overwritten by one of the two branches below.
            var message = ""
            if (isFavorite) {
                favoriteButton.setColorFilter(
                    holder.binding.root.resources.getColor(
                        R.color.yellow_002,
                        holder.binding.root.context.theme
                    )
                )
                message = holder.binding.root.resources.getString(
                    R.string.HP_1_DETAIL_FAV_S_ADD_OK
                )
            } else {
                favoriteButton.setColorFilter(
                    holder.binding.root.resources.getColor(
                        R.color.gray_001,
                        holder.binding.root.context.theme
                    )
                )
                message = holder.binding.root.resources.getString(
                    R.string.HP_1_DETAIL_FAV_S_DEL_OK
                )
            }
            Toast.makeText(holder.binding.root.context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
