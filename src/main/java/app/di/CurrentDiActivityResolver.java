/*
 * Returns the activity held in DiModuleKt.diCurrentActivity and ignores both arguments. While that
 * field is still null, it throws UninitializedPropertyAccessException naming diCurrentActivity.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrentDiActivityResolver extends Lambda implements Function2 {

    public final static CurrentDiActivityResolver INSTANCE = new CurrentDiActivityResolver();

    /**
     * The arity of 2 matches the two-argument invoke.
     */
    public CurrentDiActivityResolver() { super(2); }

    @Override
    public Object invoke(Object receiver, Object it) {
        AppCompatActivity diActivity = DiModuleKt.diCurrentActivity;
        if (diActivity != null) {
            return diActivity;
        }
        // the current activity has not been set yet
        Intrinsics.throwUninitializedPropertyAccessException("diCurrentActivity");
        throw null;
    }
}
