/*
 * Reacts to a new charge percentage by filling the battery progress view and writing the state
 * line. Progress gets level / 100 as a float, so 85 becomes 0.85. In saving mode the line shows
 * the level in a larger bold style followed by "%"; otherwise it shows a fixed status string.
 */
package battery.saving;

import com.dravivia.server.ctswifi.R;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.lifecycle.Observer;

import common.util.ResultUtils;

public final class BatteryLevelObserver implements Observer {
    public final BatterySavingScanFragment owner;

    public BatteryLevelObserver(BatterySavingScanFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        BatterySavingScanFragment owner = this.owner;
        Integer it = (Integer) t;
        // The progress update runs even when no Context is available; only the text update below
        // needs one.
        owner.getBinding().batteryProgress.setProgress(it / 100.0F);
        int batteryLevel = it;
        Context context = owner.getContext();
        // A null Context, as when the fragment is not attached, skips the text entirely.
        if (context != null) {
            if (owner.isBatterySaving) {
                SpannableStringBuilder sb = new SpannableStringBuilder("当前电量：");
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.battery_level_size);
                SpannableStringBuilder target = sb;
                String levelText = String.valueOf(batteryLevel);
                int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
                Object[] spans = new Object[2];
                int sizeIndex = 0;
                Object sizeSpan = new AbsoluteSizeSpan(dimensionPixelSize);
                spans[sizeIndex] = sizeSpan;
                int boldIndex = 1;
                Object boldSpan = new StyleSpan(Typeface.BOLD);
                spans[boldIndex] = boldSpan;
                // Both spans cover only the level digits; with SPAN_EXCLUSIVE_EXCLUSIVE, text
                // inserted at a span's end, like the "%" appended next, falls outside the larger
                // bold style.
                ResultUtils.appendWithSpans(target, levelText, spans, flags);
                sb.append("%");
                owner.getBinding().tvBatteryState.setText(sb);
            } else {
                owner.getBinding().tvBatteryState.setText("电池状态：待优化");
            }
        }
    }

}
