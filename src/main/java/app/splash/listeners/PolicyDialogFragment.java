/*
 * Shows the policy agreement screen inside the splash activity, using SplashViewModel for both
 * view model type arguments. initData builds the policy text as HTML from string resources,
 * recolors each link and makes the links tappable. setupViews wires the deny and confirm buttons
 * to listeners that act on the activity's view model.
 */
package app.splash.listeners;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.dravivia.server.ctswifi.R;

import sdk.analytics.EventTracker;
import app.startup.ui.BaseChildFragment;
import app.ui.binding.TextPairBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyDialogFragment extends BaseChildFragment<SplashViewModel, SplashViewModel, TextPairBinding> {
    public static final int initialState = 0;

    @Override
    public Class<SplashViewModel> getParentViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_fragment_splash_agree;
    }

    @Override
    public Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public void setupViews() {
        // valueView is the deny button and titleView the confirm button.
        getBinding().valueView.setOnClickListener(new PolicyDenyClickListener(this));
        getBinding().titleView.setOnClickListener(new PolicyConfirmClickListener(this));
    }

    @Override
    public void initData() {
        TextView textView = getBinding().nameView;
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.context");
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.app_prv_item_service_policy);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(SERVICE_POLICY_RES_ID)");
        String string2 = context.getString(R.string.app_combine_prv_item_command);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(PRIVACY_POLICY_RES_ID)");
        // The two link texts fill the content template's format arguments, in this order.
        String content = context.getResources().getString(R.string.app_combine_prv_text_content, string, string2);
        Intrinsics.checkNotNullExpressionValue(content, "context.resources.getStr…nt, privacyPolicyContent)");
        // Parsing the HTML turns its anchors into URLSpan objects, which the loop below finds.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(HtmlCompat.fromHtml(content, 63));
        Object[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
        Intrinsics.checkNotNullExpressionValue(spans, "spans");
        // replace every link with a colored span without underline
        for (Object obj : spans) {
            Intrinsics.checkNotNullExpressionValue((URLSpan) obj, "span");
            // Reusing the old start, end and flags puts the new span over exactly the same text,
            // with the same behaviour when text is inserted at its edges.
            int spanStart = spannableStringBuilder.getSpanStart(obj);
            int spanEnd = spannableStringBuilder.getSpanEnd(obj);
            int spanFlags = spannableStringBuilder.getSpanFlags(obj);
            String url = ((URLSpan) obj).getURL();
            spannableStringBuilder.setSpan(new ColorUrlSpan(R.color.common_white, false, url), spanStart, spanEnd, spanFlags);
        }
        textView.setText(spannableStringBuilder);
        // Without a link movement method, taps on the spans would not reach their click handlers.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Sets the highlight drawn behind a link while it is pressed.
        textView.setHighlightColor(textView.getResources().getColor(17170445));
        EventTracker.onEvent("policy_dialog_show");
    }
}
