/*
 * Holds one row of Wi-Fi detail: an icon resource id, a label and an optional value. Equality and
 * hashing use all three fields, so rows with the same content compare equal even when value is
 * null.
 */
package app.wifi.detail

class WifiDetailItem (
    val iconRes:Int,
    val name:String,
    val value:String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WifiDetailItem

        if (iconRes != other.iconRes) return false
        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iconRes
        result = 31 * result + name.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WifiDetailItemModel(iconRes=$iconRes, name=$name, value=$value)"
    }

}
