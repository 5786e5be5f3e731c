/*
 * A stateless click handler shared through INSTANCE. It builds an action from
 * R.id.action_h05Settings_to_h00Help and passes it to the object that Navigation.findNavController returns for the
 * clicked view.
 */
package app.handlers;

import android.view.View;


import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;
import com.solrotor.jlpt.n4.R;

public final class SettingsHelpClickListener implements View.OnClickListener
{
    public static final SettingsHelpClickListener INSTANCE = new SettingsHelpClickListener();

    @Override
    public final void onClick(final View view) {
        final ActionOnlyNavDirections h05Settings_to_h00Help = new ActionOnlyNavDirections(R.id.action_h05Settings_to_h00Help);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
        Navigation.findNavController(view).navigate(h05Settings_to_h00Help);
    }

}
