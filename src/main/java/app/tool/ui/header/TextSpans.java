/*
 * Builds styled CharSequences for the tool header labels. Three builders pair a bold title part,
 * using header_title_size and the strong colour, with a value part in header_value_size.
 * buildSignalText and buildStrengthText also add a trailing arrow icon. buildTrafficText sets only
 * colour and weight, never a size, so it needs no Context. The four colours are parsed once at
 * class load into shared int fields.
 */
package app.tool.ui.header;

import com.dravivia.server.ctswifi.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import app.device.util.CenteredImageSpan;
import app.device.util.FileSizeFormatter;
import common.util.ResultUtils;

/**
 * Span helpers for the header: each builder returns a SpannableStringBuilder with every part
 * styled on its own. Every span is SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later never
 * inherits the styling of the part before it.
 */
public final class TextSpans {

   public static final TextSpans INSTANCE = null;
   /**
    * Black with alpha CC. Used for the bold leading part in all three sized builders.
    */
   public static final int textColorStrong;
   /**
    * Black with alpha 80. Used for the value in buildTwoPartText and for both the prefix and the
    * total in buildTrafficText.
    */
   public static final int textColorMuted;
   /**
    * Used only for the bold "used" amount in buildTrafficText.
    */
   public static final int accentBlue;
   /**
    * Colour of the value part in buildSignalText and buildStrengthText.
    */
   public static final int accentGreen;


   /**
    * The leading text gets three spans: title size, strong colour and bold. The trailing text gets
    * two, value size and muted colour, and stays regular weight. Both sizes are dimension
    * resources converted to pixels, so the result depends on the context's display metrics.
    */
   public static final CharSequence buildTwoPartText(String leading, String trailing, Context context) {
      // Every call creates new span objects. Setting one span object on a second range of a
      // SpannableStringBuilder moves it rather than copying it, so spans are never shared between
      // parts.
      Object[] titleSpans = new Object[3];
      AbsoluteSizeSpan titleSize = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.header_title_size));
      titleSpans[0] = titleSize;
      ForegroundColorSpan titleColor = new ForegroundColorSpan(textColorStrong);
      titleSpans[1] = titleColor;
      StyleSpan titleStyle = new StyleSpan(Typeface.BOLD);
      titleSpans[2] = titleStyle;
      Object[] valueSpans = new Object[2];
      AbsoluteSizeSpan valueSize = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.header_value_size));
      valueSpans[0] = valueSize;
      ForegroundColorSpan valueColor = new ForegroundColorSpan(textColorMuted);
      valueSpans[1] = valueColor;
      SpannableStringBuilder builder = new SpannableStringBuilder();
      // The leading part goes in first and the trailing part follows with no separator. For
      // example, "Speed" and "12MB" give "Speed12MB".
      ResultUtils.appendWithSpans(builder, leading, titleSpans, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      ResultUtils.appendWithSpans(builder, trailing, valueSpans, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      return builder;
   }

   /**
    * Uses the same title styling as buildTwoPartText. The value is the signal number plus "dbm" in
    * green, so signal -67 gives the label followed by "-67dbm". An arrow icon follows when the
    * drawable resolves.
    */
   public static final CharSequence buildSignalText(String label, int signal, Context context) {
      Object[] titleSpans = new Object[3];
      AbsoluteSizeSpan titleSize = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.header_title_size));
      titleSpans[0] = titleSize;
      ForegroundColorSpan titleColor = new ForegroundColorSpan(textColorStrong);
      titleSpans[1] = titleColor;
      StyleSpan titleStyle = new StyleSpan(Typeface.BOLD);
      titleSpans[2] = titleStyle;
      Object[] valueSpans = new Object[2];
      AbsoluteSizeSpan valueSize = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.header_value_size));
      valueSpans[0] = valueSize;
      ForegroundColorSpan valueColor = new ForegroundColorSpan(accentGreen);
      valueSpans[1] = valueColor;
      SpannableStringBuilder builder = new SpannableStringBuilder();
      ResultUtils.appendWithSpans(builder, label, titleSpans, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      ResultUtils.appendWithSpans(builder, signal + "dbm", valueSpans, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_signal_arrow);
      // If getDrawable returns null, both the icon and its two spaces are left out.
      if(drawable != null) {
         // A new Drawable has empty bounds, so its intrinsic size is set before the span receives
         // it.
         drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
         CenteredImageSpan imageSpan = new CenteredImageSpan(drawable, 0, 0, 6);
         // The two spaces are the characters the image span covers. append with a span object
         // attaches it over exactly the appended text.
         builder.append("  ", imageSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }

      return builder;
   }

   /**
    * No size span is applied, so this text takes the TextView's own size. The result reads: prefix
    * in muted, the formatted used amount in bold blue, then a slash and the formatted total in
    * muted.
    */
   public static final CharSequence buildTrafficText(String prefix, long used, long total) {
      SpannableStringBuilder builder = new SpannableStringBuilder();
      ForegroundColorSpan prefixColor = new ForegroundColorSpan(textColorMuted);
      builder.append(prefix, prefixColor, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

      Object[] usedSpans = new Object[2];
      ForegroundColorSpan usedColor = new ForegroundColorSpan(accentBlue);
      usedSpans[0] = usedColor;
      StyleSpan usedStyle = new StyleSpan(Typeface.BOLD);
      usedSpans[1] = usedStyle;
      ResultUtils.appendWithSpans(builder, FileSizeFormatter.formatSize(used, false), usedSpans, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

      ForegroundColorSpan totalColor = new ForegroundColorSpan(textColorMuted);
      // The slash is joined to the total, so it shares the muted colour rather than the blue of
      // the used part.
      builder.append("/" + FileSizeFormatter.formatSize(total, false), totalColor, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      return builder;
   }

   /**
    * Like buildSignalText, but the green value is the fixed text 查看强度 instead of a dBm reading.
    */
   public static final CharSequence buildStrengthText(String label, Context context) {
      Object[] titleSpans = new Object[3];
      AbsoluteSizeSpan titleSize = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.header_title_size));
      titleSpans[0] = titleSize;
      ForegroundColorSpan titleColor = new ForegroundColorSpan(textColorStrong);
      titleSpans[1] = titleColor;
      StyleSpan titleStyle = new StyleSpan(Typeface.BOLD);
      titleSpans[2] = titleStyle;
      Object[] valueSpans = new Object[2];
      AbsoluteSizeSpan valueSize = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.header_value_size));
      valueSpans[0] = valueSize;
      ForegroundColorSpan valueColor = new ForegroundColorSpan(accentGreen);
      valueSpans[1] = valueColor;
      SpannableStringBuilder builder = new SpannableStringBuilder();
      ResultUtils.appendWithSpans(builder, label, titleSpans, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      ResultUtils.appendWithSpans(builder, "查看强度", valueSpans, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_signal_arrow);
      CenteredImageSpan imageSpan;
      if(drawable == null) {
         imageSpan = null;
      } else {
         drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
         imageSpan = new CenteredImageSpan(drawable, 0, 0, 6);
      }

      // Unlike buildSignalText, the two trailing spaces are appended even when the drawable is
      // missing. In that case imageSpan is null.
      builder.append("  ", imageSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      return builder;
   }

   static {
      // Color.parseColor reads #AARRGGBB strings here, so the first two hex digits are the alpha.
      textColorStrong = Color.parseColor("#CC000000");
      textColorMuted = Color.parseColor("#80000000");
      accentBlue = Color.parseColor("#FF434DFF");
      accentGreen = Color.parseColor("#FF00CA87");
   }
}
