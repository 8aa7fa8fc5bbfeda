/*
 * Supplies the result-page header for a camera scan. It holds the scanned device list, travels
 * between screens as a Parcelable, and builds a header view showing the count of all devices and
 * the count of those flagged as cameras. Tapping the count label opens the device list through
 * DeviceListClickListener, which gets this same provider and list. Tapping the first layout opens
 * the tip screen through TipClickListener. The parcel layout is the list size followed by each
 * CameraDeviceBean in order, and the creator reads it back in that order. Most other ResultCard
 * methods hand off to ResultUtils or return fixed values.
 */
package app.camera.result;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.result.ui.ResultCard;

import app.ui.binding.CardBindingBase;

import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.result.FreResultType;
import com.zenralix.matrix.SystemInfo;

import common.util.ResultUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class CameraDetectionProvider implements ResultCard {
    /**
     * Used by Android to rebuild the provider from a parcel, for example when it is read back out
     * of an Intent extra.
     */
    public static final Parcelable.Creator<CameraDetectionProvider> CREATOR = new ProviderCreator();

    /**
     * Shared by reference with the header's click listener, so the list screen receives whatever
     * this list holds at click time. It must be non-null, because createExtraView and
     * writeToParcel both iterate it.
     */
    public final ArrayList<CameraDeviceBean> list;

    public static final class ProviderCreator implements Parcelable.Creator<CameraDetectionProvider> {
        @Override // android.os.Parcelable.Creator
        public CameraDetectionProvider createFromParcel(Parcel parcel) {
            // Reads the count that writeToParcel wrote first, then reads that many beans in order,
            // so the two methods must keep the same layout. A count of 0 gives an empty list.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(CameraDeviceBean.CREATOR.createFromParcel(parcel));
            }
            return new CameraDetectionProvider(arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public CameraDetectionProvider[] newArray(int size) {
            return new CameraDetectionProvider[size];
        }
    }

    public CameraDetectionProvider(ArrayList<CameraDeviceBean> arrayList) {
        this.list = arrayList;
    }

    @Override // app.result.ui.ResultCard
    public View createCardView(FragmentActivity fragmentActivity) {
        ResultUtils.createCardView(this, fragmentActivity);
        return null;
    }

    @Override // app.result.ui.ResultCard
    public View createActionView(FragmentActivity fragmentActivity) {
        ResultUtils.createActionView(this, fragmentActivity);
        return null;
    }

    @Override // app.result.ui.ResultCard
    public View createExtraView(FragmentActivity fragmentActivity) {
        // Inflated with no parent and not attached, so the returned root carries no layout params
        // from a container.
        ViewDataBinding inflate = DataBindingUtil.inflate(fragmentActivity.getLayoutInflater(), R.layout.fre_view_result_scan_camera_header, null, false);
        CardBindingBase cardBindingBase = (CardBindingBase) inflate;
        // Extend the top padding by the status bar height
        int paddingTop = cardBindingBase.layoutSecond.getPaddingTop() + SystemInfo.k(fragmentActivity);
        cardBindingBase.layoutSecond.setPadding(0, paddingTop, 0, cardBindingBase.getRoot().getPaddingBottom());
        // Counts only beans with isCamera set, while the first number shown is the full list size.
        // For 5 beans of which 2 are cameras, the label shows 5 and then 2.
        int cameraCount = 0;
        for (Iterator<CameraDeviceBean> it = this.list.iterator(); it.hasNext(); ) {
            if (it.next().isCamera) {
                cameraCount++;
            }
        }
        // Builds the label as fixed text with the two counts inserted, each count 16dp, bold and
        // green. Total 5 and cameras 2 read roughly as "5 devices detected in total, 2 cameras".
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("共检测到");
        String valueOf = String.valueOf(this.list.size());
        Object[] spans = new Object[3];
        spans[0] = new AbsoluteSizeSpan(16, true);
        spans[1] = new StyleSpan(Typeface.BOLD);
        spans[2] = new ForegroundColorSpan(ContextCompat.getColor(fragmentActivity, R.color.fre_green));
        // Exclusive at both ends, so text appended right after the number does not take on its
        // styling.
        ResultUtils.appendWithSpans(spannableStringBuilder, valueOf, spans, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("个设备，摄像头");
        String valueOf2 = String.valueOf(cameraCount);
        // A fresh set of span objects is needed for the second number, since one span instance set
        // on a Spannable marks only one range.
        Object[] spans2 = new Object[3];
        spans2[0] = new AbsoluteSizeSpan(16, true);
        spans2[1] = new StyleSpan(Typeface.BOLD);
        spans2[2] = new ForegroundColorSpan(ContextCompat.getColor(fragmentActivity, R.color.fre_green));
        ResultUtils.appendWithSpans(spannableStringBuilder, valueOf2, spans2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("个");
        cardBindingBase.labelText.setText(spannableStringBuilder);
        // The listener captures this provider, so the list opened on tap is this.list as it stands
        // then.
        cardBindingBase.labelText.setOnClickListener(new DeviceListClickListener(fragmentActivity, this));
        cardBindingBase.layoutFirst.setOnClickListener(new TipClickListener(fragmentActivity));
        View root = cardBindingBase.getRoot();
        return root;
    }

    @Override // app.result.ui.ResultCard
    public String getDescription(FragmentActivity fragmentActivity) {
        return "摄像头检测";
    }

    @Override // app.result.ui.ResultCard
    public Map<String, Object> getExtras() {
        return ResultUtils.getExtras(this);
    }

    @Override // app.result.ui.ResultCard
    public String getTag() {
        return "network_devices_page";
    }

    @Override // app.result.ui.ResultCard
    public boolean isSpecial() {
        ResultUtils.isSpecial(this);
        return false;
    }

    @Override // app.result.ui.ResultCard
    public void setExtras(Map<String, Object> map) {
        ResultUtils.setExtras(this, map);
    }

    @Override // app.result.ui.ResultCard
    public FreResultType type() {
        return FreResultType.CAMERA_DETECTION;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        ArrayList<CameraDeviceBean> arrayList = this.list;
        // The size goes first so createFromParcel knows how many beans to read back.
        parcel.writeInt(arrayList.size());
        for (CameraDeviceBean bean : arrayList) {
            bean.writeToParcel(parcel, flags);
        }
    }
}
