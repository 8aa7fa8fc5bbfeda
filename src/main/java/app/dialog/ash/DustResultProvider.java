/*
 * Describes the dust-cleaning and water-draining result screen as a ResultCard. Its header view
 * shows the given text, and it reports a fixed type, tag and description. Card, action, back and
 * extras handling go through ResultUtils. As a Parcelable it carries only that text, which CREATOR
 * reads back through the same constructor.
 */
package app.dialog.ash;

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
import app.ui.binding.DustResultBinding;

import common.util.ResultUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class DustResultProvider implements ResultCard {
    public static final Parcelable.Creator<DustResultProvider> CREATOR;
    /**
     * Header text; the constructor rejects null, so it is always set.
     */
    public final String content;

    static {
        CREATOR = new Parcelable.Creator<DustResultProvider>() {
            @Override
            public DustResultProvider createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Rebuilt through the checking constructor, so a parcel holding null fails here
                // instead of producing an empty header.
                return new DustResultProvider(parcel.readString());
            }

            @Override
            public DustResultProvider[] newArray(int size) {
                return new DustResultProvider[size];
            }
        };
    }

    @Override
    public View createCardView(final FragmentActivity activity) {
        ResultUtils.createCardView(this, activity);
        // Whatever ResultUtils produces, null is returned.
        return null;
    }

    @Override
    public View createActionView(final FragmentActivity activity) {
        ResultUtils.createActionView(this, activity);
        return null;
    }

    @Override
    public View createExtraView(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        DustResultBinding binding = (DustResultBinding) DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.fre_view_result_ash_header, (ViewGroup) null, false);
        int originPaddingTop = binding.getRoot().getPaddingTop();
        // The value from SystemInfo.k is added to the layout's own top padding; the sides become 0
        // and the bottom stays.
        int extraPaddingTop = SystemInfo.k(activity);
        binding.getRoot().setPadding(0, originPaddingTop + extraPaddingTop, 0, binding.getRoot().getPaddingBottom());
        // Set unconditionally, unlike the acceleration header, because content cannot be null.
        binding.contentText.setText(this.content);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public boolean onBackPressed() {
        ResultUtils.onBackPressed(this);
        // Returns false in every case, after ResultUtils handles the press.
        return false;
    }

    @Override
    public FreResultType type() {
        return FreResultType.DASHING_DRAIN_AWAY_WATER;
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
        return "clear_dust";
    }

    @Override
    public String getDescription(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A fixed literal rather than a string resource, so it is not localized.
        return "清灰排水";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // One string, matching what createFromParcel reads.
        out.writeString(content);
    }

    public DustResultProvider(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }
}
