package app.signal.ui;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns 8 for true and 0 for false. A null value fails the not-null check.
 */
public final class VisibilityFunction implements Function {
    public static final VisibilityFunction INSTANCE = new VisibilityFunction();

    public VisibilityFunction() {
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(bool, "value");
        return bool.booleanValue() ? 8 : 0;
    }
}
