/*
 * A stateless click handler shared through INSTANCE. It opens the licence page from the settings
 * screen, as SettingsHelpClickListener opens the help page.
 */
package handlers;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import com.solrotor.jlpt.n4.R;

public final class SettingsLicenseClickListener implements View.OnClickListener
{
    public static final SettingsLicenseClickListener INSTANCE = new SettingsLicenseClickListener();

    @Override
    public final void onClick(final View view) {
        final ActionOnlyNavDirections h05Settings_to_h00License = new ActionOnlyNavDirections(R.id.action_h05Settings_to_h00License);
        Navigation.findNavController(view).navigate(h05Settings_to_h00License);
    }

}
