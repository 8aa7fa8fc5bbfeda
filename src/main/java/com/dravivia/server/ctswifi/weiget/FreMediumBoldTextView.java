/*
 * Text view that draws its text with a fill plus a 1-pixel stroke. It sets the paint on each draw,
 * just before the normal AppCompatTextView drawing.
 */
package com.dravivia.server.ctswifi.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;


public final class FreMediumBoldTextView extends AppCompatTextView {


    /**
     * Only the context-and-attributes constructor exists, which is the one layout inflation uses.
     */
    public FreMediumBoldTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Stroking the glyphs gives a medium-bold look without a bold font
    @Override
    public void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setStrokeWidth(1.0f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The paint is changed before super.onDraw so the stroke applies to this draw pass.
        super.onDraw(canvas);
    }
}
