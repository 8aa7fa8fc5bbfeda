/*
 * Abstract binding base for a traffic-setting screen. Of the six views passed in, it keeps the
 * title, summary and count text views and the input field. It also exposes a bindable LiveData of
 * TrafficSettingViewModel.UiState, which subclasses set through setUiState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dravivia.server.ctswifi.function.traffic.TrafficSettingViewModel;
import com.dravivia.server.ctswifi.weiget.FreCommonTitleBar;

public abstract class TrafficSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final EditText inputField;
    @Nullable
    @Bindable
    public MutableLiveData<TrafficSettingViewModel.UiState> uiState;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView titleText;

    /**
     * Assignment follows parameter order: textView becomes titleText, textView2 summaryText,
     * textView3 countText and editText inputField.
     */
    public TrafficSettingBinding(Object obj, View view, int i2, FreCommonTitleBar freCommonTitleBar, TextView textView, LinearLayout linearLayout, TextView textView2, TextView textView3, EditText editText) {
        super(obj, view, i2);
        this.titleText = textView;
        this.summaryText = textView2;
        this.countText = textView3;
        this.inputField = editText;
    }

    public abstract void setUiState(@Nullable MutableLiveData<TrafficSettingViewModel.UiState> mutableLiveData);
}
