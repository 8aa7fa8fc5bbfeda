package app.result.ui;

import android.text.SpannableStringBuilder;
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
     * Built once in the static block by initCdCheck. Keys are result types and values are
     * Boolean-returning checks.
     */
    public static final Map<FreResultType, Function0<Boolean>> cdChecks = new LinkedHashMap<>();
    /**
     * Insertion-ordered, so iteration follows the order of the put calls in the static block.
     */
    public static final LinkedHashMap<FreResultType, ResultBean> beans = new LinkedHashMap<>();
    public final MutableLiveData<List<ResultBean>> items = new MutableLiveData<>();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns str + str3 + str2 with only str3 colored. Note that the highlighted part is the
         * last argument, not the third.
         */
        public final CharSequence buildSpannedText(ForegroundColorSpan foregroundColorSpan, String str, String str2, String str3) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append(str3);
            spannableStringBuilder.append(str2);
            // Example: ("平均增强信号", "%", "21") gives "平均增强信号21%", with the span over indexes 6–8,
            // covering only "21". Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length() - str2.length(), 33);
            return spannableStringBuilder;
        }

        public static final void initCdCheck(Companion companion) {
            cdChecks.put(FreResultType.HARDWARE_ACC, NorreBexCleanRecent.INSTANCE);
            cdChecks.put(FreResultType.ACC_SPEED, CleanCooldownCheck.INSTANCE);
            cdChecks.put(FreResultType.SUPER_POWER_SAVE, RecentCheckHelperCheck.INSTANCE);
            cdChecks.put(FreResultType.SIGNAL_ENHANCEMENT, SignalOptingRecent.INSTANCE);
            cdChecks.put(FreResultType.NETWORK_SCORE_EVALUATION, NetworkEvaluatedCheck.INSTANCE);
        }
    }

    static {
        FreResultType freResultType = FreResultType.SIGNAL_ENHANCEMENT;
        // The static init calls App.getInstance(), so this class must not load before the App
        // instance can supply a context.
        int color = ContextCompat.getColor(App.getInstance(), 2131100164);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        CharSequence buildSpannedText = Companion.buildSpannedText(foregroundColorSpan,
                "平均增强信号", "%", "21");
        beans.put(freResultType, new ResultBean(2131230985, 2131821348, 2131821338, freResultType, buildSpannedText));
        // Mask 16 selects the default form, so these beans carry no desStr.
        ResultBean freResultBean = new ResultBean(2131230906, 2131821342, 2131821332, FreResultType.CAMERA_DETECTION, null, 16);
        beans.put(FreResultType.CAMERA_DETECTION, freResultBean);
        ResultBean freResultBean2 = new ResultBean(2131230923, 2131821344, 2131821334, FreResultType.NETWORK_SCORE_EVALUATION, null, 16);
        beans.put(FreResultType.NETWORK_SCORE_EVALUATION, freResultBean2);
        ResultBean freResultBean3 = new ResultBean(2131230927, 2131821346, 2131821336, FreResultType.PHONE_NUMBER_QUERY, null, 16);
        beans.put(FreResultType.PHONE_NUMBER_QUERY, freResultBean3);
        ResultBean freResultBean4 = new ResultBean(2131230924, 2131821349, 2131821339, FreResultType.TRAFFIC_STATE, null, 16);
        beans.put(FreResultType.TRAFFIC_STATE, freResultBean4);
        ResultBean freResultBean5 = new ResultBean(2131230920, 2131821343, 2131821333, FreResultType.CHANNEL, null, 16);
        beans.put(FreResultType.CHANNEL, freResultBean5);
        ResultBean freResultBean6 = new ResultBean(2131230918, 2131821340, 2131821330, FreResultType.ACC_SPEED, null, 16);
        beans.put(FreResultType.ACC_SPEED, freResultBean6);
        // Checked once at class load. Changing verifyEnabled later neither adds nor removes
        // HARDWARE_ACC.
        if (!App.verifyEnabled) {
            ResultBean freResultBean7 = new ResultBean(2131230921, 2131821345, 2131821335, FreResultType.HARDWARE_ACC, null, 16);
            beans.put(FreResultType.HARDWARE_ACC, freResultBean7);
        }
        ResultBean freResultBean8 = new ResultBean(2131230922, 2131821341, 2131821331, FreResultType.DASHING_DRAIN_AWAY_WATER, null, 16);
        beans.put(FreResultType.DASHING_DRAIN_AWAY_WATER, freResultBean8);
        FreResultType freResultType2 = FreResultType.SUPER_POWER_SAVE;
        int color2 = ContextCompat.getColor(App.getInstance(), 2131100164);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(color2);
        CharSequence buildSpannedText2 = Companion.buildSpannedText(foregroundColorSpan2,
                "预计可增加续航", "分钟", "72");
        beans.put(freResultType2, new ResultBean(2131230925, 2131821347, 2131821337, freResultType2, buildSpannedText2));
        // Runs after the beans are built. HARDWARE_ACC still gets a check even when its bean was
        // skipped.
        Companion.initCdCheck(Companion);
    }
}
