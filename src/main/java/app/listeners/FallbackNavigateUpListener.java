/*
 * A key whose equality and hash rest only on MainActivity.AlwaysFalseProvider.INSTANCE. equals
 * compares the other listener's getFunctionDelegate() with INSTANCE through Intrinsics.areEqual, and hashCode uses INSTANCE's hash.
 * The constructor ignores the function it is given.
 */
package app.listeners;

import androidx.navigation.ui.AppBarConfiguration;

import com.solrotor.jlpt.n4.MainActivity;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FallbackNavigateUpListener implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    @Override
    public final boolean equals(Object other) {
        return other instanceof AppBarConfiguration.OnNavigateUpListener && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(MainActivity.AlwaysFalseProvider.INSTANCE, ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return MainActivity.AlwaysFalseProvider.INSTANCE.hashCode();
    }

    public FallbackNavigateUpListener(Function0<Boolean> function) {
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return MainActivity.AlwaysFalseProvider.INSTANCE;
    }

    // the activity's fallback when the navigation graph handles no up navigation
    @Override
    public final boolean onNavigateUp() {
        return MainActivity.AlwaysFalseProvider.INSTANCE.invoke();
    }
}
