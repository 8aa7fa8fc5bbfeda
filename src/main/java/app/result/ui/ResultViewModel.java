/*
 * Defines the result list's shared catalogue and the state of one screen. Static maps, filled once
 * when the class loads, hold one ResultBean per FreResultType in beans and a Boolean-producing
 * check per type in cdChecks; every instance shares them. Each instance has only items, a LiveData
 * list of beans for observers. Companion builds the highlighted description text used by two beans
 * and fills cdChecks at the end of class loading.
 */
package app.result.ui;

import com.dravivia.server.ctswifi.R;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import app.startup.ui.DialogViewModel;

import com.dravivia.server.ctswifi.App;
import com.dravivia.server.ctswifi.function.result.FreResultType;
import com.dravivia.server.ctswifi.function.result.CleanCooldownCheck;
import com.dravivia.server.ctswifi.function.result.NetworkEvaluatedCheck;
import com.dravivia.server.ctswifi.function.result.NorreBexCleanRecent;
import com.dravivia.server.ctswifi.function.result.RecentCheckHelperCheck;
import com.dravivia.server.ctswifi.function.result.SignalOptingRecent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ResultViewModel extends DialogViewModel {
    public static final Companion Companion = new Companion(null);
    /**
     * Only the five types registered by initCdCheck have a check; get returns null for any other
     * type. HARDWARE_ACC is registered even when its bean is left out of beans.
     */
    public static final Map<FreResultType, Function0<Boolean>> cdChecks = new LinkedHashMap<>();
    /**
     * Insertion order is iteration order, so the put sequence in the static block fixes the order
     * in which entries come out.
     */
    public static final LinkedHashMap<FreResultType, ResultBean> beans = new LinkedHashMap<>();
    /**
     * Created without an initial value, so getValue() returns null until a list is set or posted.
     */
    public final MutableLiveData<List<ResultBean>> items = new MutableLiveData<>();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Builds str, then str3, then str2, colouring only the str3 part; str2 is a suffix kept
         * outside the span, and its length is read, so it must not be null.
         */
        public final CharSequence buildSpannedText(ForegroundColorSpan foregroundColorSpan, String str, String str2, String str3) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append(str3);
            spannableStringBuilder.append(str2);
            // Example: ("平均增强信号", "%", "21") gives "平均增强信号21%", with the span over indexes 6–8,
            // covering only "21".
            spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length() - str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableStringBuilder;
        }

        /**
         * Registers one check singleton per type; put replaces any existing entry, so calling this
         * again leaves the same five mappings.
         */
        public static final void initCdCheck(Companion companion) {
            cdChecks.put(FreResultType.HARDWARE_ACC, NorreBexCleanRecent.INSTANCE);
            cdChecks.put(FreResultType.ACC_SPEED, CleanCooldownCheck.INSTANCE);
            cdChecks.put(FreResultType.SUPER_POWER_SAVE, RecentCheckHelperCheck.INSTANCE);
            cdChecks.put(FreResultType.SIGNAL_ENHANCEMENT, SignalOptingRecent.INSTANCE);
            cdChecks.put(FreResultType.NETWORK_SCORE_EVALUATION, NetworkEvaluatedCheck.INSTANCE);
        }
    }

    static {
        // Static initializers run in textual order, so Companion and both maps above already exist
        // here. ContextCompat.getColor relies on App.getInstance() returning a context, so the
        // class must first load after the application exists.
        FreResultType freResultType = FreResultType.SIGNAL_ENHANCEMENT;
        int color = ContextCompat.getColor(App.getInstance(), R.color.result_highlight);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        CharSequence buildSpannedText = Companion.buildSpannedText(foregroundColorSpan,
                "平均增强信号", "%", "21");
        beans.put(freResultType, new ResultBean(R.drawable.ic_result_signal, R.string.fre_result_signal_title, R.string.fre_result_signal_desc, freResultType, buildSpannedText));
        ResultBean freResultBean = new ResultBean(R.drawable.ic_result_camera, R.string.fre_result_camera_title, R.string.fre_result_camera_desc, FreResultType.CAMERA_DETECTION, null, 16);
        beans.put(FreResultType.CAMERA_DETECTION, freResultBean);
        ResultBean freResultBean2 = new ResultBean(R.drawable.ic_result_evaluation, R.string.fre_result_evaluation_title, R.string.fre_result_evaluation_desc, FreResultType.NETWORK_SCORE_EVALUATION, null, 16);
        beans.put(FreResultType.NETWORK_SCORE_EVALUATION, freResultBean2);
        ResultBean freResultBean3 = new ResultBean(R.drawable.ic_result_phone_number, R.string.fre_result_phone_number_title, R.string.fre_result_phone_number_desc, FreResultType.PHONE_NUMBER_QUERY, null, 16);
        beans.put(FreResultType.PHONE_NUMBER_QUERY, freResultBean3);
        ResultBean freResultBean4 = new ResultBean(R.drawable.ic_result_traffic, R.string.fre_result_traffic_title, R.string.fre_result_traffic_desc, FreResultType.TRAFFIC_STATE, null, 16);
        beans.put(FreResultType.TRAFFIC_STATE, freResultBean4);
        ResultBean freResultBean5 = new ResultBean(R.drawable.ic_result_channel, R.string.fre_result_channel_title, R.string.fre_result_channel_desc, FreResultType.CHANNEL, null, 16);
        beans.put(FreResultType.CHANNEL, freResultBean5);
        ResultBean freResultBean6 = new ResultBean(R.drawable.ic_result_acc_speed, R.string.fre_result_acc_speed_title, R.string.fre_result_acc_speed_desc, FreResultType.ACC_SPEED, null, 16);
        beans.put(FreResultType.ACC_SPEED, freResultBean6);
        // verifyEnabled is read once, at class load; changing it later neither adds nor removes
        // HARDWARE_ACC in beans.
        if (!App.verifyEnabled) {
            ResultBean freResultBean7 = new ResultBean(R.drawable.ic_result_hardware_acc, R.string.fre_result_hardware_acc_title, R.string.fre_result_hardware_acc_desc, FreResultType.HARDWARE_ACC, null, 16);
            beans.put(FreResultType.HARDWARE_ACC, freResultBean7);
        }
        ResultBean freResultBean8 = new ResultBean(R.drawable.ic_result_ash, R.string.fre_result_ash_title, R.string.fre_result_ash_desc, FreResultType.DASHING_DRAIN_AWAY_WATER, null, 16);
        beans.put(FreResultType.DASHING_DRAIN_AWAY_WATER, freResultBean8);
        FreResultType freResultType2 = FreResultType.SUPER_POWER_SAVE;
        int color2 = ContextCompat.getColor(App.getInstance(), R.color.result_highlight);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(color2);
        // Here str is seven characters, so the span covers indexes 7–9, the "72", leaving the
        // two-character suffix after it uncoloured.
        CharSequence buildSpannedText2 = Companion.buildSpannedText(foregroundColorSpan2,
                "预计可增加续航", "分钟", "72");
        beans.put(freResultType2, new ResultBean(R.drawable.ic_result_power_save, R.string.fre_result_power_save_title, R.string.fre_result_power_save_desc, freResultType2, buildSpannedText2));
        // Fills cdChecks as the final step of class loading, so both maps are complete before any
        // instance is created.
        Companion.initCdCheck(Companion);
    }
}
