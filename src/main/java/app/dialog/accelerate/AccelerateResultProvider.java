/*
 * Describes the acceleration result screen as a ResultCard. It builds a header view titled by an
 * optional string and reports its result type, tag and description. Card, action, back and extras
 * handling go to ResultUtils. As a Parcelable it stores only that string, so it can travel in an
 * Intent and be rebuilt by CREATOR.
 */
package app.dialog.accelerate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.result.FreResultType;
import com.zenralix.matrix.SystemInfo;

import app.result.ui.ResultCard;
import app.ui.binding.BaseTitleBinding;

import common.util.ResultUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class AccelerateResultProvider implements ResultCard {
    /**
     * Header title; null means the layout's own title text is kept.
     */
    public final String content;

    public static final Parcelable.Creator<AccelerateResultProvider> CREATOR;

    public AccelerateResultProvider(String content) {
        this.content = content;
    }

    @Override
    public View createCardView(final FragmentActivity activity) {
        // The view ResultUtils builds is not used; null is returned in every case.
        ResultUtils.createCardView(this, activity);
        return null;
    }

    @Override
    public View createActionView(final FragmentActivity activity) {
        ResultUtils.createActionView(this, activity);
        return null;
    }

    @Override
    public View createExtraView(final FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        BaseTitleBinding binding = (BaseTitleBinding) DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.fre_view_result_acc_speed_header, (ViewGroup) null, false);
        int originPaddingTop = binding.getRoot().getPaddingTop();
        // The value from SystemInfo.k is added to the layout's own top padding, so 16 plus 24
        // gives 40. Left and right padding are reset to 0 and bottom padding is kept.
        int extraPaddingTop = SystemInfo.k(activity);
        binding.getRoot().setPadding(0, originPaddingTop + extraPaddingTop, 0, binding.getRoot().getPaddingBottom());
        // Only a non-null title replaces the layout text, so providers made by the two-argument
        // constructor show the layout default.
        if (this.content != null) binding.mTitleText.setText(this.content);

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public boolean onBackPressed() {
        ResultUtils.onBackPressed(this);
        return false;
    }

    @Override
    public FreResultType type() {
        return FreResultType.ACC_SPEED;
    }

    @Override
    public Map<String, Object> getExtras() {
        return ResultUtils.getExtras(this);
    }

    @Override
    public void setExtras(Map<String, Object> map) {
        ResultUtils.setExtras(this, map);
    }

    @Override
    public String getTag() {
        return "accelerate";
    }

    @Override
    public String getDescription(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Read from a string resource, so it follows the device locale.
        String description = activity.getString(R.string.fre_acc_speed_title);
        Intrinsics.checkNotNullExpressionValue(description, "activity.getString(R.string.fre_acc_speed_title)");
        return description;
    }

    static {
        Parcelable.Creator<AccelerateResultProvider> creator = new Parcelable.Creator<AccelerateResultProvider>() {
            @Override
            public AccelerateResultProvider createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readString returns the null that writeToParcel wrote, so a null title survives
                // the round trip.
                return new AccelerateResultProvider(parcel.readString());
            }

            @Override
            public AccelerateResultProvider[] newArray(int length) {
                return new AccelerateResultProvider[length];
            }
        };
        CREATOR = creator;
    }

    // Ignores its arguments: the header keeps the title from its layout.
    public AccelerateResultProvider(String content, int defaults) {
        this.content = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Must match createFromParcel, which reads back exactly one string.
        out.writeString(content);
    }
}
