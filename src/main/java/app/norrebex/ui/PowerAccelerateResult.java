/*
 * A Parcelable result card for the deep-acceleration flow that carries one message string, which
 * ResultStartObserver passes to the result activity under key_header_provider. Its extra view
 * inflates a layout, adjusts the root padding and shows the message. The description, tag and type
 * identify the card. Card view, action view, extras and back handling are delegated to
 * ResultUtils. writeToParcel and CREATOR write and read only that one string, so the two must stay
 * in step.
 */
package app.norrebex.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.result.ui.ResultCard;

import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.result.FreResultType;
import com.zenralix.matrix.SystemInfo;

import common.util.ResultUtils;

import java.util.Map;

public final class PowerAccelerateResult implements ResultCard {
    public static final Parcelable.Creator<PowerAccelerateResult> CREATOR = new Parcelable.Creator<PowerAccelerateResult>() {
        @Override
        public PowerAccelerateResult createFromParcel(Parcel parcel) {
            // Rebuilds the card from the single string that writeToParcel wrote; a null message
            // round-trips as null, because Parcel string writes and reads accept null.
            return new PowerAccelerateResult(parcel.readString());
        }

        @Override
        public PowerAccelerateResult[] newArray(int size) {
            return new PowerAccelerateResult[size];
        }
    };
    public final String message;

    public PowerAccelerateResult(String msg) {
        this.message = msg;
    }

    @Override
    public View createCardView(FragmentActivity fragmentActivity) {
        // Whatever ResultUtils does with this card, this method itself returns null.
        ResultUtils.createCardView(this, fragmentActivity);
        return null;
    }

    @Override
    public View createActionView(FragmentActivity fragmentActivity) {
        ResultUtils.createActionView(this, fragmentActivity);
        return null;
    }

    @Override
    public View createExtraView(FragmentActivity activity) {
        View view = View.inflate(activity, R.layout.item_deep_accelerate_result, null);
        // Left and right padding are set to zero, top padding grows by the value of SystemInfo.k,
        // and bottom padding stays as inflated.
        View root = view.findViewById(R.id.rl_root);
        // keep the content below the status bar
        root.setPadding(0, root.getPaddingTop() + SystemInfo.k(activity), 0, root.getPaddingBottom());
        ((TextView) view.findViewById(R.id.message_view)).setText(message);
        return view;
    }

    @Override
    public String getDescription(FragmentActivity activity) {
        return "深度加速";
    }

    @Override
    public String getTag() {
        return "power_accelerate";
    }

    @Override
    public FreResultType type() {
        return FreResultType.DEEP_ACC;
    }

    @Override
    public boolean isEnabled() {
        // Calls ResultUtils.onBackPressed with this card, then reports the card as disabled.
        ResultUtils.onBackPressed(this);
        return false;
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(message);
    }
}
