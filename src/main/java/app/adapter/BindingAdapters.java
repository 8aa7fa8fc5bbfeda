package app.adapter;

import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public final class BindingAdapters {
    /**
     * Gives the text the medium-bold look of FreMediumBoldTextView: the glyphs are stroked as well
     * as filled. False leaves the text as the layout drew it.
     */
    @BindingAdapter(value = {"mediumBold"})
    public static void bindTextView(TextView view, boolean mediumBold) {
        if (mediumBold) {
            TextPaint paint = view.getPaint();
            paint.setStrokeWidth(1.0f);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            view.invalidate();
        }
    }
}
