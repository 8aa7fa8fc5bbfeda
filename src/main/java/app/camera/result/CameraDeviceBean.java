/*
 * Holds one scanned network device: an icon drawable resource, a name, a MAC string and whether it
 * was judged a camera. It is parcelled field by field so that lists of it can travel in Intents.
 * It also serves as a multi-type adapter item with a fixed item type. equals and hashCode both
 * cover all four fields, so beans with the same values compare equal.
 */
package app.camera.result;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.common.text.util.StringHelper;

import java.util.Objects;

public final class CameraDeviceBean implements MultiItemEntity, Parcelable {
    /**
     * Rebuilds a bean by reading fields in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<CameraDeviceBean> CREATOR = new BeanCreator();

    public final int leftIconResId;

    public final String deviceName;

    public final String deviceMac;

    /**
     * The only mutable field, and the one CameraDetectionProvider counts. Changing it after the
     * bean is placed in a hash-based collection changes its hash.
     */
    public boolean isCamera;

    public static final class BeanCreator implements Parcelable.Creator<CameraDeviceBean> {
        @Override // android.os.Parcelable.Creator
        public CameraDeviceBean createFromParcel(Parcel parcel) {
            // Argument order matches writeToParcel: icon, name, MAC, then the flag stored as an
            // int, where any non-zero value reads as true.
            return new CameraDeviceBean(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public CameraDeviceBean[] newArray(int size) {
            return new CameraDeviceBean[size];
        }
    }

    public CameraDeviceBean(@DrawableRes int leftIconResId, String deviceName, String deviceMac, boolean isCamera) {
        this.leftIconResId = leftIconResId;
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
        this.isCamera = isCamera;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraDeviceBean)) {
            return false;
        }
        CameraDeviceBean cameraDeviceBean = (CameraDeviceBean) obj;
        if (this.leftIconResId != cameraDeviceBean.leftIconResId) {
            return false;
        }
        if (!Objects.equals(this.deviceName, cameraDeviceBean.deviceName)) {
            return false;
        }
        if (!Objects.equals(this.deviceMac, cameraDeviceBean.deviceMac)) {
            return false;
        }
        return this.isCamera == cameraDeviceBean.isCamera;
    }

    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public int getItemType() {
        // Every bean returns type 2, so a multi-type adapter maps all of them to one item layout.
        return 2;
    }

    @Override
    public int hashCode() {
        // Starts from the icon id times 31, passes the running hash with 31 into
        // StringHelper.hashWith for the name and then the MAC, and adds 1 when isCamera is true.
        int hash = StringHelper.hashWith(this.deviceMac, StringHelper.hashWith(this.deviceName, this.leftIconResId * 31, 31), 31);
        return hash + (this.isCamera ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder q = StringHelper.newBuilder("FreCameraResultBean(leftIconResId=");
        q.append(this.leftIconResId);
        q.append(", deviceName=");
        q.append(this.deviceName);
        q.append(", deviceMac=");
        q.append(this.deviceMac);
        q.append(", isCamera=");
        q.append(this.isCamera);
        q.append(')');
        return q.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.leftIconResId);
        parcel.writeString(this.deviceName);
        parcel.writeString(this.deviceMac);
        parcel.writeInt(this.isCamera ? 1 : 0);
    }
}
