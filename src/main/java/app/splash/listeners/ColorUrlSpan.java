/*
 * Draws a clickable link in a chosen color, with underline on or off, while keeping URLSpan's
 * click handling.
 */
package app.splash.listeners;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.URLSpan;

import androidx.core.content.ContextCompat;

import com.dravivia.server.ctswifi.App;

import kotlin.jvm.internal.Intrinsics;

public final class ColorUrlSpan extends URLSpan {
    /**
     * A color resource id, resolved through the application context at every draw.
     */
    public final int color;
    public final boolean underline;

    public ColorUrlSpan(int color, boolean underline, String url) {
        super(url);
        this.color = color;
        this.underline = underline;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // Runs first so the color and underline set below override its defaults.
        super.updateDrawState(textPaint);
        Context requireContext = App.getInstance();
        int color = this.color;
        boolean underline = this.underline;
        textPaint.setColor(ContextCompat.getColor(requireContext, color));
        textPaint.setUnderlineText(underline);
    }
}
