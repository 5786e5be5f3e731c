/*
 * Click handler for the settings screen, switched on kind. Kind 0 calls setDetailSelect(1) on the
 * fragment. Any other value copies the HP_4_SETTINGS_OPT_OTH_EM2 string to the system clipboard
 * and confirms with a short toast.
 */
package app.handlers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.solrotor.jlpt.n4.R
import com.solrotor.jlpt.n4.ui.H05SettingsFragment

class DetailSelectOrCopyEmailClickListener(fragment: H05SettingsFragment, kind: Int) : View.OnClickListener {

    val fragment = fragment

    val kind = kind

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.setDetailSelect(1)
            }
            else -> {
                val context = fragment.requireContext()
                // Fetches the clipboard service through the context returned by requireContext().
                val clipboard = context.getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager
                // "mail" is only the clip's label; the copied text is the string resource.
                val clip = ClipData.newPlainText(
                    "mail",
                    fragment.resources.getString(R.string.HP_4_SETTINGS_OPT_OTH_EM2)
                )
                // setPrimaryClip replaces whatever the clipboard held before.
                clipboard.setPrimaryClip(clip)
                val copiedText = fragment.resources.getString(R.string.HP_4_SETTINGS_OPT_OTH_EM4)
                Toast.makeText(
                    fragment.requireContext(),
                    copiedText,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
