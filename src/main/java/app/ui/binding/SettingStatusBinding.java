/*
 * Abstract status row binding with title, icon and value views and a bindable TrafficItemState.
 * The static inflate method builds it from the fre_traffic_recommend_func_item layout through
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.traffic.ui.item.TrafficItemState;

public abstract class SettingStatusBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView valueText;

  @Bindable
  public TrafficItemState status;

  /**
   * The subtitle argument is stored as valueText.
   */
  public SettingStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView icon, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = title;
    this.iconView = icon;
    this.valueText = subtitle;
  }

  public abstract void setStatus(@Nullable TrafficItemState status);

  @NonNull
  public static SettingStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, com.dravivia.server.ctswifi.R.layout.fre_traffic_recommend_func_item, root, attachToRoot, null);
  }

  static {
    DEFAULT_FLAG = 0;
  }

  public static final int DEFAULT_FLAG;
}
