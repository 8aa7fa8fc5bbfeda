/*
 * Describes the result-screen header for a finished signal boost, and is passed to the result
 * activity inside an Intent. It supplies its own extra view with a boost header and title, plus a
 * fixed description, tag and result type. Card, action, extras and back handling go to
 * ResultUtils. It holds no state, so parceling writes only a marker int and rebuilding creates a
 * fresh instance.
 */
package app.signal.ui;

import com.dravivia.server.ctswifi.R;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dravivia.server.ctswifi.function.result.FreResultType;
import com.zenralix.matrix.SystemInfo;

import app.result.ui.ResultCard;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SignalBoostPage implements ResultCard {
    public static final Parcelable.Creator<SignalBoostPage> CREATOR = new Parcelable.Creator<SignalBoostPage>() {
        @Override // android.os.Parcelable.Creator
        public final SignalBoostPage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the marker int that writeToParcel wrote, so the parcel position stays aligned.
            // The value is not checked.
            parcel.readInt();
            return new SignalBoostPage();
        }

        @Override // android.os.Parcelable.Creator
        public final SignalBoostPage[] newArray(int i) {
            return new SignalBoostPage[i];
        }
    };

    @Override // app.result.ui.ResultCard
    public View createActionView(FragmentActivity fragmentActivity) {
        common.util.ResultUtils.createActionView(this, fragmentActivity);
        return null;
    }

    @Override // app.result.ui.ResultCard
    public View createCardView(FragmentActivity fragmentActivity) {
        common.util.ResultUtils.createCardView(this, fragmentActivity);
        return null;
    }

    @Override // app.result.ui.ResultCard
    public View createExtraView(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        // View.inflate with a null parent returns a view that is not attached to any parent, so
        // the caller must attach it.
        View inflate = View.inflate(fragmentActivity, R.layout.fre_signal_result_extra, null);
        View findViewById = inflate.findViewById(R.id.boost_header);
        findViewById.setBackgroundResource(R.drawable.bg_boost_header);
        int paddingTop = findViewById.getPaddingTop();
        // Adds SystemInfo.k for the activity to the existing top padding, keeps the bottom padding
        // and sets left and right padding to zero.
        findViewById.setPadding(0, SystemInfo.k(fragmentActivity) + paddingTop, 0, findViewById.getPaddingBottom());
        ((TextView) inflate.findViewById(R.id.boost_title)).setText("信号已完成增强");
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return inflate;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // app.result.ui.ResultCard
    public String getDescription(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        return "信号增强";
    }

    @Override // app.result.ui.ResultCard
    public Map<String, Object> getExtras() {
        return common.util.ResultUtils.getExtras(this);
    }

    @Override // app.result.ui.ResultCard
    public String getTag() {
        return "signal_boost_page";
    }

    @Override // app.result.ui.ResultCard
    public boolean onBackPressed() {
        common.util.ResultUtils.onBackPressed(this);
        // Returns false whatever the helper does.
        return false;
    }

    @Override // app.result.ui.ResultCard
    public void setExtras(Map<String, Object> map) {
        common.util.ResultUtils.setExtras(this, map);
    }

    @Override // app.result.ui.ResultCard
    public FreResultType type() {
        return FreResultType.SIGNAL_ENHANCEMENT;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes one marker int. createFromParcel reads it back and ignores it.
        parcel.writeInt(1);
    }
}
