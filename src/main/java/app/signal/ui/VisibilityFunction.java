package app.signal.ui;

import android.view.View;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns View.GONE for true and View.VISIBLE for false. A null value fails the not-null check.
 */
public final class VisibilityFunction implements Function {
    public static final VisibilityFunction INSTANCE = new VisibilityFunction();

    public VisibilityFunction() {
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(bool, "value");
        return bool.booleanValue() ? View.GONE : View.VISIBLE;
    }
}
