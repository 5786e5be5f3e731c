/*
 * A key whose equality and hash rest only on MainActivity.AlwaysFalseProvider.INSTANCE. equals
 * compares the other key's a() with INSTANCE through f8.g_2.a, and hashCode uses INSTANCE's hash.
 * The constructor ignores the function it is given.
 */
package app.listeners;

import com.solrotor.jlpt.n4.MainActivity;

public final class ViewModelKey implements h1.b_2.a_2, f8.e_2 {
    @Override
    public final boolean equals(Object other) {
        return other instanceof h1.b_2.a_2 && other instanceof f8.e_2
                ? f8.g_2.a(MainActivity.AlwaysFalseProvider.INSTANCE, ((f8.e_2) other).a())
                : false;
    }

    @Override
    public final int hashCode() {
        return MainActivity.AlwaysFalseProvider.INSTANCE.hashCode();
    }

    public ViewModelKey(e8.a_2 function) {
    }

    @Override
    public final v7.a_2<?> a() {
        return MainActivity.AlwaysFalseProvider.INSTANCE;
    }
}
