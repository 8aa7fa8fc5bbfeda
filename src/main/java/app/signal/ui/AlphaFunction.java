/*
 * Maps a Boolean to an alpha value: true gives full opacity 1.0 and false gives 0.4. One shared
 * INSTANCE serves all callers.
 */
package app.signal.ui;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AlphaFunction implements Function {
    public static final AlphaFunction INSTANCE = new AlphaFunction();

    public AlphaFunction() {
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value fails this not-null check instead of falling back to either alpha.
        Intrinsics.checkNotNullExpressionValue(bool, "value");
        return bool.booleanValue() ? Float.valueOf(1.0f) : Float.valueOf(0.4f);
    }
}
