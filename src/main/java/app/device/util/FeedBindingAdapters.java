/*
 * A data-binding adapter for the openTouchFeed layout attribute. A true value passes the view to
 * ResultUtils.setTouchFeedback. A false value does nothing and removes no feedback applied
 * earlier.
 */
package app.device.util;

import android.view.View;

import androidx.databinding.BindingAdapter;

import kotlin.jvm.internal.Intrinsics;

import common.util.ResultUtils;

public final class FeedBindingAdapters {
    @BindingAdapter(
            value = {"openTouchFeed"}
    )
    public static final void bindOpenTouchFeed(View view, boolean isOpen) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (isOpen) {
            ResultUtils.setTouchFeedback(view);
        }

    }
}
