package common.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.startup.ui.BaseViewModel;

import com.dravivia.server.ctswifi.App;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Small view, resource and text helpers of the result pages, and the default bodies of the
 * ResultCard methods.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static App getApp(Object receiver) {
        return App.getInstance();
    }

    /**
     * The context behind a page ViewModel or a context, unwrapped to its Activity when there is
     * one; the application when there is none.
     */
    public static Context findContext(Object receiver) {
        Context context = receiver instanceof BaseViewModel ? ((BaseViewModel) receiver).getContext()
                : receiver instanceof Context ? (Context) receiver : null;
        for (Context c = context; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) {
                return c;
            }
        }
        return context != null ? context : App.getInstance();
    }

    public static Context getContext(Object receiver) {
        return findContext(receiver);
    }

    public static Drawable getDrawable(Object receiver, int resId) {
        return ContextCompat.getDrawable(findContext(receiver), resId);
    }

    public static void makeVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void show(View view) {
        makeVisible(view);
    }

    public static void makeGone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void makeInvisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /** Enabled look: full opacity. */
    public static void setActive(View view) {
        view.setAlpha(1f);
    }

    /** Disabled look: half transparent. */
    public static void setInactive(View view) {
        view.setAlpha(0.5f);
    }

    public static void applyTextStyle(TextView view, boolean bold) {
        view.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    /** Flips an arrow icon in right-to-left layouts. */
    public static void applyIconStyle(View view) {
        view.setScaleX(view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -1f : 1f);
    }

    /** Clips the card to the rounded outline of its background. */
    public static void applyCardStyle(View view) {
        view.setClipToOutline(true);
    }

    /** The platform's ripple as the view's foreground. */
    public static void setTouchFeedback(View view) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
        view.setForeground(ContextCompat.getDrawable(view.getContext(), value.resourceId));
    }

    public static void setMarginTop(View view, int top) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.topMargin = top;
        view.setLayoutParams(lp);
    }

    /** Appends the text and sets each span over it. */
    public static void appendWithSpans(SpannableStringBuilder builder, CharSequence text, Object[] spans, int flags) {
        int start = builder.length();
        builder.append(text);
        for (Object span : spans) {
            builder.setSpan(span, start, builder.length(), flags);
        }
    }

    public static String formatFileSize(long bytes) {
        return Formatter.formatFileSize(App.getInstance(), bytes);
    }

    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /** An IPv4 address as WifiInfo gives it (low byte first) in dotted form. */
    public static String formatIp(int ip) {
        return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >>> 24);
    }

    /** MD5 of the text, in hex. */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // Default bodies of the ResultCard methods (card: the ResultCard): no card or action view, no
    // extras, back not handled.

    public static View createCardView(Object card, FragmentActivity activity) {
        return null;
    }

    public static View createActionView(Object card, FragmentActivity activity) {
        return null;
    }

    public static Map<String, Object> getExtras(Object card) {
        return Collections.emptyMap();
    }

    public static void setExtras(Object card, Map<String, Object> map) {
    }

    public static boolean onBackPressed(Object card) {
        return false;
    }

    public static boolean isSpecial(Object card) {
        return false;
    }
}
