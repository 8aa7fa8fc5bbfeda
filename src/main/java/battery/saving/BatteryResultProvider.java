/*
 * Describes the battery-saving result page for the shared result screen. It supplies the
 * description string, a header view, the result type and the tag, while card, action, back-press
 * and extras handling go to ResultUtils. It is Parcelable so OpenResultRunnable can put it in an
 * Intent; it has no fields, so the parcel holds just one int.
 */
package battery.saving;

import com.dravivia.server.ctswifi.R;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.result.ui.ResultCard;

import app.ui.binding.ResultHeaderBinding;

import com.dravivia.server.ctswifi.function.result.FreResultType;
import com.zenralix.matrix.SystemInfo;

import common.util.ResultUtils;

import java.util.Map;

public final class BatteryResultProvider implements ResultCard {
    public static final Parcelable.Creator<BatteryResultProvider> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // The int written by writeToParcel is read and discarded to keep the parcel position
            // consistent; every instance is equivalent, so a fresh one is returned.
            parcel.readInt();
            return new BatteryResultProvider();
        }

        @Override
        public Object[] newArray(int size) {
            return new BatteryResultProvider[size];
        }
    };

    @Override
    public View createCardView(FragmentActivity fragmentActivity) {
        ResultUtils.createCardView((ResultCard) this, fragmentActivity);
        return null;
    }

    @Override
    public View createActionView(FragmentActivity activity) {
        ResultUtils.createActionView((ResultCard) this, activity);
        return null;
    }

    @Override
    public String getDescription(FragmentActivity activity) {
        String string = activity.getString(R.string.battery_result_desc);
        return string;
    }

    @Override
    public View createExtraView(FragmentActivity activity) {
        // Inflated without a parent (null, attachToParent false), so the root's own layout padding
        // can be read before it is adjusted.
        ResultHeaderBinding headerBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.fre_view_result_battery_header, null, false);
        int paddingTop = headerBinding.getRoot().getPaddingTop();
        // The top padding becomes the layout's own top padding plus the value from
        // SystemInfo.k(activity); left and right become 0 and the bottom is kept.
        int topPadding = SystemInfo.k(activity) + paddingTop;
        headerBinding.getRoot().setPadding(0, topPadding, 0, headerBinding.getRoot().getPaddingBottom());
        View root = headerBinding.getRoot();
        return root;
    }

    @Override
    public boolean onBackPressed() {
        ResultUtils.onBackPressed(this);
        // ResultUtils.onBackPressed runs first, and the result is always false.
        return false;
    }

    @Override
    public FreResultType type() {
        // Together with the "battery_saving" tag from getTag, this type identifies which result
        // this provider represents.
        return FreResultType.BATTERY_OPTIMIZING;
    }

    @Override
    public Map<String, Object> getExtras() {
        return ResultUtils.getExtras(this);
    }

    @Override
    public void setExtras(Map<String, Object> p) {
        ResultUtils.setExtras(this, p);
    }

    @Override
    public String getTag() {
        return "battery_saving";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the single int that createFromParcel reads and discards; the two must stay in
        // step if fields are ever added.
        out.writeInt(1);
    }

}
