/*
 * Reads mobile signal strength, network generation and carrier name from the Android telephony
 * APIs and keeps the latest readings in shared AtomicReference holders. The PhoneStateListener
 * subclasses write into the holder they are given. The strength listener sets only dbm. The cell
 * listener uses updateSignalInfo to overwrite netType, dbm, carrier, level and connected in one
 * SignalInfo instance, then posts a timestamp to lastUpdateTime. fetchSignalInfo and
 * getSignalWithoutLocation build a fresh SignalInfo on demand and fall back to the cellInfo holder
 * when they cannot read cells. Holder contents are mutated in place from callbacks, so any reader
 * sees later changes to the object it holds.
 */
package app.device.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.dravivia.server.ctswifi.App
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicReference

@Suppress("DEPRECATION")
object CellSignalHelper {

    /**
     * Shared holder that listeners write into and getSignalInfo reads; null means no reading yet,
     * or that the last reading was cleared after a failure or a missing permission.
     */
    @JvmField
    val cellInfo = AtomicReference<SignalInfo?>()
    /**
     * Same role as cellInfo for a separate listener instance; getSignalInfo and fetchSignalInfo do
     * not read it.
     */
    @JvmField
    val cellInfoSecondary = AtomicReference<SignalInfo?>()
    /**
     * Same role as cellInfo for another listener instance; nothing else in this object reads it.
     */
    @JvmField
    val cellInfoTertiary = AtomicReference<SignalInfo?>()

    /**
     * Returns the live instance from the primary holder, so listener writes after this call still
     * show up in the returned object.
     */
    fun getSignalInfo(): SignalInfo? {
        return cellInfo.get()
    }

    /**
     * Listeners mutate fields in place, so a held instance changes later and so do its equals and
     * hashCode. connected defaults to true.
     */
    class SignalInfo(
        var dbm: Int? = 0,
        var netType: String? = null,
        var carrier: String? = null,
        var level: Int = 0,
        @JvmField var connected: Boolean = true,
    ) {
        override fun toString(): String {
            return "SimInfo(dmb=$dbm, netType=$netType, carrier=$carrier, level=$level)"
        }

        /**
         * Compares all five fields, so two readings that differ only in connected are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SignalInfo) return false

            if (dbm != other.dbm) return false
            if (netType != other.netType) return false
            if (carrier != other.carrier) return false
            if (level != other.level) return false
            if (connected != other.connected) return false

            return true
        }

        /**
         * Hashes the same five fields as equals with the 31 multiplier; a null dbm, netType or
         * carrier counts as 0, and connected adds 1 or 0.
         */
        override fun hashCode(): Int {
            var result = dbm?.hashCode() ?: 0
            result = 31 * result + (netType?.hashCode() ?: 0)
            result = 31 * result + (carrier?.hashCode() ?: 0)
            result = 31 * result + level
            result = 31 * result + (if (connected) 1 else 0)
            return result
        }
    }

    class SignalStrengthListener(
        private val infoRef: AtomicReference<SignalInfo?>,
        tm: TelephonyManager,
    ) :
        PhoneStateListener() {

        override fun onSignalStrengthsChanged(strength: SignalStrength?) {
            super.onSignalStrengthsChanged(strength)
            // A null strength clears the holder, so getSignalInfo returns null until the next
            // reading arrives.
            if (strength == null) {
                infoRef.set(null)
                return
            }
            app.tracker.util.DebugLog.log("sim::dbm${strength.isGsm}")
            try {
                // 检查权限
                if (ContextCompat.checkSelfPermission(
                        App.getInstance(),
                        Manifest.permission.READ_PHONE_STATE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Without READ_PHONE_STATE the holder is cleared instead of keeping an older
                    // reading.
                    infoRef.set(null)
                    return
                }
                // getDbm is looked up by name at runtime. If it cannot be found or invoked, or
                // does not return an Int, the inner catch clears the holder, even though
                // getOrCreateSignalInfo may already have stored a new instance there.
                try {
                    // 使用反射调用 getDbm 方法来获取信号强度的分贝值
                    val method = SignalStrength::class.java.getMethod("getDbm")
                    // An instance created here has connected = true; updateSignalInfo still
                    // writes to this reference afterwards.
                    val info = infoRef.getOrCreateSignalInfo()
                    info.dbm = method(strength) as Int
                } catch (e: Exception) {
                    e.printStackTrace()
                    infoRef.set(null)
                }
            } catch (_: Exception) {
                // Exceptions raised by the permission check itself also clear the holder.
                infoRef.set(null)
            }
        }
    }

    /**
     * Rereads every cell into its holder whenever the platform reports a strength change or a
     * cell-list change; subscriptionInfo supplies the carrier name written with each reading.
     */
    class CellInfoListener(
        private val infoRef: AtomicReference<SignalInfo?>,
        private val subscriptionInfo: SubscriptionInfo,
    ) : PhoneStateListener() {
        /**
         * The asu value is not used; the callback only triggers a fresh allCellInfo query. That
         * query runs only when the TelephonyManager is available and fine location is granted, and
         * only then is lastUpdateTime posted.
         */
        override fun onSignalStrengthChanged(asu: Int) {
            super.onSignalStrengthChanged(asu)

            (common.util.ResultUtils.getContext(this).getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.let {
                if (ContextCompat.checkSelfPermission(common.util.ResultUtils.getContext(this), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    updateSignalInfo(
                        it.allCellInfo,
                        infoRef,
                        subscriptionInfo,
                    )
                    lastUpdateTime.postValue(System.currentTimeMillis())
                }
            }
        }

        /**
         * This path has no permission check and posts the timestamp even when no registered cell
         * was read.
         */
        override fun onCellInfoChanged(cellInfo: MutableList<CellInfo>?) {
            super.onCellInfoChanged(cellInfo)
            updateSignalInfo(cellInfo, infoRef, subscriptionInfo)
            lastUpdateTime.postValue(System.currentTimeMillis())
        }
    }

    /**
     * Builds a new SignalInfo from the first registered cell of a known type and stores it in no
     * holder. It maps LTE to 4G, CDMA and WCDMA to 3G, GSM to 2G, and NR on API 29+ to 5G. Without
     * fine location, or with a null or empty cell list, it returns the cached primary reading. If
     * registered cells exist but none match, or anything throws, it returns null.
     */
    fun fetchSignalInfo(context: Context): SignalInfo? {
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val locationPer = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            return if (locationPer) {
                val cellInfoList = tm.allCellInfo
                if (cellInfoList.isNullOrEmpty()) {
                    getSignalInfo()
                } else {
                    for (info in tm.allCellInfo) {
                        if (info.isRegistered) {
                            // 获取运营商名称
                            val phoneManager = common.util.ResultUtils.getApp(this).getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                            val operatorName = if (phoneManager == null) "" else phoneManager.networkOperatorName
                            when (info) {
                                is CellInfoLte -> {
                                    val dbm = info.cellSignalStrength.dbm
                                    val level = info.cellSignalStrength.level
                                    // The first matching registered cell ends the search;
                                    // connected keeps its default of true.
                                    return SignalInfo(dbm, "4G", operatorName, level)
                                }

                                is CellInfoCdma -> {
                                    // CDMA 信号强度
                                    val dbm = info.cellSignalStrength.dbm
                                    val level = info.cellSignalStrength.level
                                    return SignalInfo(dbm, "3G", operatorName, level)
                                }

                                is CellInfoWcdma -> {
                                    // 3G 信号强度
                                    val dbm = info.cellSignalStrength.dbm
                                    val level = info.cellSignalStrength.level
                                    return SignalInfo(dbm, "3G", operatorName, level)
                                }

                                is CellInfoGsm -> {
                                    val dbm = info.cellSignalStrength.dbm
                                    val level = info.cellSignalStrength.level
                                    return SignalInfo(dbm, "2G", operatorName, level)
                                }

                                else -> {
                                    // CellInfoNr exists only from API 29, so it is checked here;
                                    // on older releases such a cell is skipped and the loop goes
                                    // on.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && info is CellInfoNr) {
                                        val dbm = (info).getNrSignalDbm()
                                        val level = info.cellSignalStrength.level
                                        return SignalInfo(
                                            dbm,
                                            "5G",
                                            operatorName,
                                            level
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Reached when no registered cell produced a result. This differs from the
                    // empty-list case, which falls back to the cache.
                    null
                }
            } else {
                getSignalInfo()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The reported dbm is only checked for UNAVAILABLE, which yields -100; otherwise the value
     * comes from asuLevel, e.g. asuLevel 50 gives 50 - 140 = -90.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun CellInfoNr.getNrSignalDbm(): Int {
        return if (cellSignalStrength.dbm == CellInfo.UNAVAILABLE) {
            -100
        } else {
            // 使用 asuLevel 和一个估算公式
            val estimatedDbm = cellSignalStrength.asuLevel - 140
            estimatedDbm
        }
    }

    /**
     * Returns the held instance, or stores and returns a new default one (dbm 0, level 0,
     * connected true), so callers mutate whatever object the holder currently contains.
     */
    fun getOrCreateSignalInfo(ref: AtomicReference<SignalInfo?>): SignalInfo {
        return ref.get() ?: SignalInfo().also {
            ref.set(it)
        }
    }

    /**
     * The separate JVM name keeps this extension from compiling to the same signature as the
     * public getOrCreateSignalInfo(ref).
     */
    @JvmName("orCreateSignalInfo")
    private fun AtomicReference<SignalInfo?>.getOrCreateSignalInfo(): SignalInfo = getOrCreateSignalInfo(this)

    /**
     * Gives the same value as getNrSignalDbm, with the cell passed as an ordinary argument.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun getNrDbm(info: CellInfoNr): Int = info.getNrSignalDbm()

    /**
     * The mobile signal read without fine location, which allCellInfo needs: from API 29 the
     * strength the telephony service reports for the serving cell, before that the reading the
     * strength listener keeps in cellInfo.
     */
    fun getSignalWithoutLocation(): SignalInfo? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return getSignalInfo()
        val tm = App.getInstance().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // Only the first CellSignalStrength is used; a missing service, a null strength or an
        // empty list returns null.
        val cell = tm?.signalStrength?.cellSignalStrengths?.firstOrNull() ?: return null
        // netType and carrier stay null and connected stays true in this result.
        return SignalInfo(cell.dbm, level = cell.level)
    }

    /**
     * Posted by CellInfoListener after each read. postValue lets the telephony callbacks update it
     * from any thread, and observers may see only the latest of several quick posts.
     */
    @JvmField
    val lastUpdateTime = MutableLiveData<Long>()
    /**
     * Writes on every call and sets connected. Only registered cells are read; within one call
     * each recognised registered cell overwrites the same instance, so the last one wins.
     */
    private fun updateSignalInfo(
        cellInfo: List<CellInfo>?,
        infoRef: AtomicReference<SignalInfo?>,
        subscriptionInfo: SubscriptionInfo,
    ) {
        // A null list writes nothing and leaves the holder as it was; unregistered cells are
        // dropped before the type checks.
        cellInfo?.filter { it.isRegistered }?.forEach {
            when (it) {
                is CellInfoLte -> {
                    val dbm = it.cellSignalStrength.dbm
                    val level = it.cellSignalStrength.level
                    infoRef.getOrCreateSignalInfo().also { signalInfo ->
                        signalInfo.netType = "4G"
                        signalInfo.dbm = dbm
                        // SubscriptionInfo exists from API 22, hence the version check; below it
                        // the carrier is written as null.
                        signalInfo.carrier =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                                subscriptionInfo.carrierName?.toString()
                            } else {
                                null
                            }
                        signalInfo.level = level
                        // connected is forced to true on each write.
                        signalInfo.connected = true
                    }
                }

                is CellInfoWcdma -> {
                    // 3G 信号强度
                    val dbm = it.cellSignalStrength.dbm
                    val level = it.cellSignalStrength.level
                    infoRef.getOrCreateSignalInfo().also { signalInfo ->
                        signalInfo.netType = "3G"
                        signalInfo.dbm = dbm
                        signalInfo.carrier =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                                subscriptionInfo.carrierName?.toString()
                            } else {
                                null
                            }
                        signalInfo.level = level
                        signalInfo.connected = true
                    }
                }

                is CellInfoGsm -> {
                    val dbm = it.cellSignalStrength.dbm
                    val level = it.cellSignalStrength.level
                    infoRef.getOrCreateSignalInfo().also { signalInfo ->
                        signalInfo.netType = "2G"
                        signalInfo.dbm = dbm
                        signalInfo.carrier =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                                subscriptionInfo.carrierName?.toString()
                            } else {
                                null
                            }
                        signalInfo.level = level
                        signalInfo.connected = true
                    }
                }

                else -> {
                    // CDMA cells also land in this branch and are not written, unlike in
                    // fetchSignalInfo.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (it is CellInfoNr) {
                            // Same derivation as getNrSignalDbm: -100 when dbm is UNAVAILABLE,
                            // otherwise asuLevel - 140.
                            val dbm =
                                if (it.cellSignalStrength.dbm == CellInfo.UNAVAILABLE) {
                                    -100
                                } else {
                                    // 使用 asuLevel 和一个估算公式
                                    val estimatedDbm = it.cellSignalStrength.asuLevel - 140
                                    estimatedDbm
                                }
                            val level = it.cellSignalStrength.level
                            infoRef.getOrCreateSignalInfo().also { signalInfo ->
                                signalInfo.netType = "5G"
                                signalInfo.dbm = dbm
                                signalInfo.carrier =
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                                        subscriptionInfo.carrierName?.toString()
                                    } else {
                                        null
                                    }
                                signalInfo.level = level
                                signalInfo.connected = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null without READ_PHONE_STATE. Otherwise it returns the platform lookup, which gives
     * null when no active subscription is in that slot.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    fun getActiveSubscriptionInfo(slotIndex: Int, sm: SubscriptionManager): SubscriptionInfo? {
        return if (ContextCompat.checkSelfPermission(
                App.getInstance(),
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            null
        } else {
            sm.getActiveSubscriptionInfoForSimSlotIndex(slotIndex)
        }
    }

    /**
     * getDeclaredMethod searches only the manager's runtime class, not its superclasses, and
     * setAccessible opens a non-public method. A missing method, a failed invoke or a non-Int
     * result all yield null.
     */
    fun getSlotIndex(subscriptionManager: SubscriptionManager, subscriptionId: Int): Int? {
        return try {
            val method: Method = subscriptionManager.javaClass.getDeclaredMethod(
                "getSlotIndex",
                Int::class.java
            )
            method.isAccessible = true
            method.invoke(subscriptionManager, subscriptionId) as? Int
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}
