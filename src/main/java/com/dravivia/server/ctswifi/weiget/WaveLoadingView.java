/*
 * Each onDraw clips to a centred circle whose radius is half the smaller side, fills a sine wave
 * whose baseline stands at the process level, and strokes a border ring. While the view is
 * attached and visible, every frame shifts phase and asks for another, so the wave keeps moving
 * without a timer. setProcess only stores the level and redraws.
 */
package com.dravivia.server.ctswifi.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circle filled with a moving wave up to the progress level (0 to 100).
 */
public class WaveLoadingView extends View {
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    private int process;
    private float phase;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.parseColor("#8C3D7BFF"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.parseColor("#3D7BFF"));
    }

    /** Sets the fill level, clamped to 0..100. */
    public void setProcess(int process) {
        this.process = Math.max(0, Math.min(100, process));
        invalidate();
    }

    public int getProcess() {
        return process;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        float radius = Math.min(w, h) / 2f;
        clipPath.reset();
        clipPath.addCircle(w / 2f, h / 2f, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        // The baseline is measured from the top: h 200 at process 30 gives 140, a fill 60 px high.
        float level = h * (1 - process / 100f);
        // A flat edge at 0 and 100 keeps the view fully empty or fully full; otherwise the swing
        // is 4% of the height, 8 px for h 200.
        float amplitude = process == 0 || process == 100 ? 0 : h * 0.04f;
        wavePath.reset();
        wavePath.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            wavePath.lineTo(x, (float) (level + amplitude * Math.sin(2 * Math.PI * x / w + phase)));
        }
        wavePath.lineTo(w, h);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
        // Inset by half the stroke so the whole ring stays inside the view.
        canvas.drawCircle(w / 2f, h / 2f, radius - borderPaint.getStrokeWidth() / 2, borderPaint);
        if (isAttachedToWindow() && getVisibility() == VISIBLE) {
            phase += 0.08f;
            postInvalidateOnAnimation();
        }
    }
}
