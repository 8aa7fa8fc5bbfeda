/*
 * Contract for a parcelable result card: implementers supply its type, tag, description text and
 * extra view. Extras, the card and action views, back handling and the special flag default to
 * ResultUtils helpers that receive the card itself. isEnabled defaults to false.
 */
package app.result.ui;

import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dravivia.server.ctswifi.function.result.FreResultType;

import common.util.ResultUtils;

import java.util.Map;

public interface ResultCard extends Parcelable {
  FreResultType type();

  String getTag();

  default boolean isEnabled() {
    return false;
  }

  default Map<String, Object> getExtras() {
    return ResultUtils.getExtras(this);
  }

  default void setExtras(Map<String, Object> map) {
    ResultUtils.setExtras(this, map);
  }

  String getDescription(FragmentActivity fragmentActivity);

  default View createCardView(FragmentActivity fragmentActivity) {
    return ResultUtils.createCardView(this, fragmentActivity);
  }

  default View createActionView(FragmentActivity fragmentActivity) {
    return ResultUtils.createActionView(this, fragmentActivity);
  }

  View createExtraView(FragmentActivity fragmentActivity);

  default boolean onBackPressed() {
    return ResultUtils.onBackPressed(this);
  }

  default boolean isSpecial() {
    return ResultUtils.isSpecial(this);
  }

  /** Whether the result page shows its stub view under the header. */
  default boolean showStubView() {
    return false;
  }
}
