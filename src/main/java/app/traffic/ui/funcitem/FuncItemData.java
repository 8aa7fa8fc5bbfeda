/*
 * Immutable value holding a function row's name, drawable resource id, description and result
 * type. Equality is field by field, so rows can be compared by content. equals and hashCode use
 * the same four fields, so equal objects get equal hashes.
 */
package app.traffic.ui.funcitem;

import androidx.annotation.DrawableRes;

import com.dravivia.server.ctswifi.function.result.FreResultType;

import java.util.Objects;

public final class FuncItemData {

    public final String funcName;

    @DrawableRes
    public final int funcIconRes;

    public final CharSequence funcDesc;

    public final FreResultType resultType;

    /**
     * The parameter names differ from the fields: drawableRes goes to funcIconRes and id goes to
     * resultType.
     */
    public FuncItemData(
            String funcName,
            @DrawableRes int drawableRes,
            CharSequence desc,
            FreResultType id
    ) {
        this.funcName = funcName;
        funcIconRes = drawableRes;
        funcDesc = desc;
        resultType = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FuncItemData)) {
            return false;
        }

        FuncItemData o = (FuncItemData) other;
        if (!Objects.equals(funcName, o.funcName)) {
            return false;
        }

        if (funcIconRes != o.funcIconRes) {
            return false;
        }

        if (!Objects.equals(funcDesc, o.funcDesc)) {
            return false;
        }

        // Result types are compared with != (reference identity), not with equals.
        if (resultType != o.resultType) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from funcName's hash (0 if null), then for each later field multiplies by 31 and
        // adds that field. For example, null strings, icon 5 and a result hash of 7 give
        // ((0*31+5)*31+0)*31+7 = 4812.
        return ((((funcName == null ? 0 : funcName.hashCode()) * 31
                + funcIconRes) * 31
                + (funcDesc == null ? 0 : funcDesc.hashCode())) * 31
                + resultType.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FuncItemData(funcName=").append((Object)funcName).append(", ");
        builder.append("funcIconRes=").append(funcIconRes).append(", ");
        builder.append("funcDesc=").append((Object)funcDesc).append(", ");
        // The label "id=" matches the constructor parameter name, not the field name.
        builder.append("id=").append(resultType).append(')');
        return builder.toString();
    }
}
