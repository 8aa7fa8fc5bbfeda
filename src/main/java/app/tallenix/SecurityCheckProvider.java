/*
 * Result-screen card for the network evaluation. It reports a fixed description, a fixed tag and
 * the CHANNEL result type, inflates its own header view, and hands the remaining ResultCard
 * methods to ResultUtils. It keeps no state, so writeToParcel stores one marker int and the
 * CREATOR discards it and builds a new instance.
 */
package app.tallenix;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.result.FreResultType;

import common.util.ResultUtils;

import app.result.ui.ResultCard;

import app.ui.binding.MediumTitleBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SecurityCheckProvider implements ResultCard {
    /**
     * Parcelable requires this static CREATOR to rebuild the card when it is read back from a
     * parcel, for example from an intent extra.
     */
    public static final Parcelable.Creator<SecurityCheckProvider> CREATOR = new ResultProviderCreator();

    public static final class ResultProviderCreator implements Parcelable.Creator<SecurityCheckProvider> {
        @Override // android.os.Parcelable.Creator
        public SecurityCheckProvider createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This read consumes the int written by writeToParcel so the parcel position stays
            // aligned. Its value is not checked.
            parcel.readInt();
            return new SecurityCheckProvider();
        }

        @Override // android.os.Parcelable.Creator
        public SecurityCheckProvider[] newArray(int size) {
            return new SecurityCheckProvider[size];
        }
    }

    @Override // app.result.ui.ResultCard
    public View createCardView(FragmentActivity fragmentActivity) {
        // ResultUtils is called, but its result is not passed on: this method returns null in
        // every case.
        ResultUtils.createCardView(this, fragmentActivity);
        return null;
    }

    @Override // app.result.ui.ResultCard
    public View createExtraView(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        // The layout is inflated with no parent and attachToRoot set to false, so the returned
        // root is detached and the caller decides where to add it.
        MediumTitleBaseBinding mediumTitleBaseBinding = (MediumTitleBaseBinding) DataBindingUtil.inflate(fragmentActivity.getLayoutInflater(), R.layout.fre_view_result_network_evaluation_header, null, false);
        View root = mediumTitleBaseBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override // app.result.ui.ResultCard
    public boolean onBackPressed() {
        // This returns false whatever ResultUtils.onBackPressed does.
        ResultUtils.onBackPressed(this);
        return false;
    }

    @Override // app.result.ui.ResultCard
    public FreResultType type() {
        return FreResultType.CHANNEL;
    }

    @Override // app.result.ui.ResultCard
    public View createActionView(FragmentActivity fragmentActivity) {
        ResultUtils.createActionView(this, fragmentActivity);
        // As in createCardView, the ResultUtils call runs for its side effects and the method
        // returns null.
        return null;
    }

    @Override // app.result.ui.ResultCard
    public Map<String, Object> getExtras() {
        // The extras map comes entirely from ResultUtils; this card keeps none of its own.
        return ResultUtils.getExtras(this);
    }

    @Override // app.result.ui.ResultCard
    public void setExtras(Map<String, Object> map) {
        ResultUtils.setExtras(this, map);
    }

    @Override // app.result.ui.ResultCard
    public String getDescription(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        return "网络评测";
    }

    @Override // app.result.ui.ResultCard
    public String getTag() {
        // The tag is a constant, so every instance of this card reports the same value.
        return "security_check_page";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This writes one placeholder int that createFromParcel reads back and discards. The two
        // methods must stay in step if any field is ever parcelled.
        parcel.writeInt(1);
    }
}
