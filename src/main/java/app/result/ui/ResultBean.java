/*
 * Immutable value object for one row of the result list: icon, title and description resource ids,
 * a result type and optional extra description text. Every instance reports item type 2 to the
 * multi-item adapter. Equality and hashing cover all five fields, so beans built from the same
 * arguments compare equal.
 */
package app.result.ui;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravivia.server.ctswifi.function.result.FreResultType;

import kotlin.jvm.internal.Intrinsics;

public final class ResultBean implements MultiItemEntity {
  public final int desResId;
  public final CharSequence desStr;
  public final int leftIconResId;
  public final int titleResId;
  public final FreResultType type;

  @Override
  public int getItemType() {
    return 2;
  }

  public final FreResultType getType() {
    return this.type;
  }

  @Override
  public String toString() {
    return "FreResultBean(leftIconResId=" + this.leftIconResId + ", titleResId=" + this.titleResId + ", desResId=" + this.desResId + ", type=" + this.type + ", desStr=" + ((Object) this.desStr) + ')';
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier fold in field order, with silent int overflow; a null desStr
    // contributes 0, and type can be dereferenced because the constructor rejects null.
    return ((((((((this.leftIconResId * 31) + this.titleResId) * 31) + this.desResId) * 31) + this.type.hashCode()) * 31) + (this.desStr == null ? 0 : this.desStr.hashCode()));
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ResultBean)) {
      return false;
    }
    ResultBean freResultBean = (ResultBean) obj;
    if (this.leftIconResId != freResultBean.leftIconResId) {
      return false;
    }
    if (this.titleResId != freResultBean.titleResId) {
      return false;
    }
    if (this.desResId != freResultBean.desResId) {
      return false;
    }
    // type is compared by reference, while desStr goes through areEqual, which treats two nulls as
    // equal.
    if (this.type != freResultBean.type) {
      return false;
    }
    if (!Intrinsics.areEqual(this.desStr, freResultBean.desStr)) {
      return false;
    }
    return true;
  }

  public ResultBean(@DrawableRes int leftIconResId, @StringRes int titleResId, @StringRes int desResId, FreResultType freResultType, CharSequence charSequence) {
    // Throws here on a null type, so every constructed bean has one.
    Intrinsics.checkNotNullParameter(freResultType, "type");
    this.leftIconResId = leftIconResId;
    this.titleResId = titleResId;
    this.desResId = desResId;
    this.type = freResultType;
    this.desStr = charSequence;
  }

  // Default-argument form: the description text is always left null
  public ResultBean(int leftIconResId, int titleResId, int desResId, FreResultType freResultType, CharSequence charSequence, int mask) {
    this(leftIconResId, titleResId, desResId, freResultType, null);
  }
}
