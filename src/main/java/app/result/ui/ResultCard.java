package app.result.ui;

import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dravivia.server.ctswifi.function.result.FreResultType;

import java.util.Map;

public interface ResultCard extends Parcelable {
  FreResultType type();

  String getTag();

  boolean isEnabled();

  Map<String, Object> getExtras();

  void setExtras(Map<String, Object> map);

  String getDescription(FragmentActivity fragmentActivity);

  View createCardView(FragmentActivity fragmentActivity);

  View createActionView(FragmentActivity fragmentActivity);

  View createExtraView(FragmentActivity fragmentActivity);
}
