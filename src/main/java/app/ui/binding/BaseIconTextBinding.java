/*
 * Exposes the two icons and two text lines of an icon-and-text row as public final fields,
 * assigned once when a subclass constructs the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseIconTextBinding extends ViewDataBinding {

    @NonNull public final ImageView mIconStart;
    @NonNull public final ImageView mIconEnd;
    @NonNull public final TextView mTitleText;
    @NonNull public final TextView mSubtitleText;

    /**
     * Parameter order fixes the mapping: the first image goes to mIconStart, the second to
     * mIconEnd, then the title and subtitle.
     */
    public BaseIconTextBinding(Object DataBindingComponent, View root, int id, ImageView wifiHeardLeftImage, ImageView wifiHeardRightImage, TextView wifiHeadTitleText, TextView wifiHeadSubTitle) {
        super(DataBindingComponent, root, id);
        this.mIconStart = wifiHeardLeftImage;
        this.mIconEnd = wifiHeardRightImage;
        this.mTitleText = wifiHeadTitleText;
        this.mSubtitleText = wifiHeadSubTitle;
    }
}
