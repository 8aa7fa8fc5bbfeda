/*
 * Abstract file manager screen binding. It stores three icons, two side layouts, title and count
 * texts, a bold title view and a FileViewPager. It also declares a bindable loading flag that a
 * subclass applies through setLoading.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravivia.server.ctswifi.function.filemanager.FileViewPager;
import com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView;

public abstract class FileManagerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final ImageView menuIcon;
  @NonNull
  public final ImageView searchIcon;
  @NonNull
  public final LinearLayout leftLayout;
  @NonNull
  public final LinearLayout rightLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView countText;
  @NonNull
  public final FreMediumBoldTextView titleBar;
  @NonNull
  public final FileViewPager pager;

  // variables
  @Bindable
  public boolean mLoading;

  /**
   * toolbar, bodyLayout and selectAllLayout are accepted along with the other views but not kept
   * in fields, so they are reached through the root view hierarchy.
   */
  public FileManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView menuIcon, ImageView searchIcon, ConstraintLayout toolbar,
      ConstraintLayout bodyLayout, LinearLayout leftLayout, LinearLayout rightLayout,
      TextView titleText, FrameLayout selectAllLayout, TextView countText,
      FreMediumBoldTextView titleBar, FileViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.searchIcon = searchIcon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.countText = countText;
    this.titleBar = titleBar;
    this.pager = pager;
  }

  /**
   * Subclasses decide how the flag reaches the views; nothing in this class reads mLoading.
   */
  public abstract void setLoading(boolean loading);
}
