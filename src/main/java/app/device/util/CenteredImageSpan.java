package app.device.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import kotlin.jvm.internal.Intrinsics;

/**
 * 居中图片跨度
 *
 * 自定义ImageSpan实现，使图片在文本中垂直居中显示
 */
public final class CenteredImageSpan extends ImageSpan {

    public final int leftMargin;  // 左边距
    public final int rightMargin; // 右边距

    /**
     * 构造函数
     *
     * @param drawable 要显示的图片
     * @param leftMargin 左边距
     * @param rightMargin 右边距
     * @param defaultConstructorMask 默认构造函数掩码
     */
    public CenteredImageSpan(
            Drawable drawable,
            int leftMargin,
            int rightMargin,
            int defaultConstructorMask
    ) {
        // Bit 2 of the mask resets leftMargin to 0, and bit 4 resets rightMargin. Example: mask 6
        // zeroes both margins.
        super(drawable);
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        // 处理默认值掩码
        leftMargin = (defaultConstructorMask & 2) != 0 ? 0 : leftMargin;
        rightMargin = (defaultConstructorMask & 4) != 0 ? 0 : rightMargin;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }

    /**
     * 绘制图片（重写父类方法）
     *
     * 重写后使图片在文本中垂直居中显示
     *
     * @param canvas 画布
     * @param text 文本内容
     * @param start 开始位置
     * @param end 结束位置
     * @param x 绘制的X坐标
     * @param top 绘制的顶部Y坐标
     * @param y 文本基线Y坐标
     * @param bottom 绘制的底部Y坐标
     * @param paint 绘制画笔
     */
    @Override
    public void draw(
            Canvas canvas,
            CharSequence text,
            int start, int end,
            float x,
            int top, int y, int bottom,
            Paint paint
    ) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // 获取图片和字体度量
        Drawable drawable = this.getDrawable();
        // Ascent is negative and descent positive, both relative to the baseline y.
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        // 计算绘制坐标，使图片在文本中垂直居中
        float transX = (float)this.leftMargin + x;
        // Text midpoint minus half the drawable height, with integer division. Example: y=100,
        // ascent=-40, descent=10, bounds.bottom=30 gives (110+60)/2 - 15 = 70. This assumes
        // bounds.top is 0.
        int transY = (fm.descent + y + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;

        // 保存画布状态，绘制图片，然后恢复画布状态
        canvas.save();
        canvas.translate(transX, (float)transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * 获取绘制大小（重写父类方法）
     *
     * 考虑图片和边距，返回完整的绘制大小
     *
     * @param paint 绘制画笔
     * @param text 文本内容
     * @param start 开始位置
     * @param end 结束位置
     * @param fm 字体度量，用于返回文本的度量
     * @return 绘制大小（包括图片和边距）
     */
    @Override
    public int getSize(
            Paint paint,
            CharSequence text,
            int start, int end,
            Paint.FontMetricsInt fm
    ) {
        // The margins are added here so the width reserved matches the leftMargin offset used in
        // draw. fm goes to the superclass unchanged.
        Intrinsics.checkNotNullParameter(paint, "paint");
        // 返回父类的大小加上左右边距
        return this.leftMargin + super.getSize(paint, text, start, end, fm) + this.rightMargin;
    }
}
