/*
 * Click handler for a favorite button in a favorite-sentence row. It passes 2 and the row's
 * Hp0106Model to checkAnswer, then tints the clicked ImageView yellow_002 when the result is true
 * and gray_001 otherwise, resolving colors through the holder's root view.
 */
package app.handlers

import android.view.View
import android.widget.ImageView
import app.model.Hp0106Model
import app.viewmodel.SharedViewModel
import com.solrotor.jlpt.n4.R

class Hp0106FavoriteListener(
    viewModel: SharedViewModel,
    data: Hp0106Model,
    holder: FavSentenceAdapter.ItemHolder
) : View.OnClickListener {

    val viewModel = viewModel

    val data = data

    val holder = holder

    override fun onClick(view: View) {
        // This path has no favorite-limit check and no toast, unlike Hp0103FavoriteListener.
        val isFavorite = viewModel.toggleFavorite(2, hp0106 = data)
        // The clicked view must be an ImageView, or the cast throws.
        val favoriteButton = view as ImageView
        if (isFavorite) {
            favoriteButton.setColorFilter(
                holder.binding.root.resources.getColor(
                    R.color.yellow_002,
                    holder.binding.root.context.theme
                )
            )
        } else {
            favoriteButton.setColorFilter(
                holder.binding.root.resources.getColor(
                    R.color.gray_001,
                    holder.binding.root.context.theme
                )
            )
        }
    }
}
