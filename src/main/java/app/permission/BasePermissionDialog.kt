/*
 * Provides an abstract dialog fragment that asks for one permission, with subclasses supplying the
 * description, the permission, the activity check and the grant check. A call to requestPermission
 * stores the caller's tag in functionTag and builds a PermissionRunnable. It runs that action at
 * once if initViews has already run, or parks it in pendingAction for initViews to run after both
 * launchers are registered, and then shows the dialog. The single launcher opens a settings screen
 * and reports the result by re-checking isPermissionGranted. The multi launcher uses the standard
 * multiple-permission request. isViewReady is set at the end of initViews and cleared in
 * onDestroyView, so it gates every launch.
 */
package app.permission

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.startup.ui.BaseDialogFragment
import app.startup.ui.BaseViewModel
import app.ui.binding.CardTextBinding
import common.util.ResultUtils
import com.dravivia.server.ctswifi.R
import java.lang.ref.WeakReference

abstract class BasePermissionDialog :
    BaseDialogFragment<BaseViewModel, CardTextBinding>() {
    
    companion object {
        @JvmField val phoneStateInfo = PermissionInfo(
            Manifest.permission.READ_PHONE_STATE,
            "设备信息"
        )
        
        @JvmField val fineLocationInfo = PermissionInfo(
            Manifest.permission.ACCESS_FINE_LOCATION,
            "地理位置"
        )
        
        @JvmField val storageInfo = PermissionInfo(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            "手机存储"
        )
    }
    
    abstract fun getDescription(): String

    abstract fun getPermissionInfo(): PermissionInfo

    abstract fun isActivityValid(activity: WeakReference<FragmentActivity>): Boolean
    abstract fun isPermissionGranted(): Boolean

    var resultCallback: ((String) -> Unit)? = null

    lateinit var singlePermissionLauncher: ActivityResultLauncher<String>
    lateinit var multiPermissionLauncher: ActivityResultLauncher<Array<String>>
    
    /**
     * Set by requestPermission before the action runs or is deferred, so observers see the tag of
     * the current request.
     */
    val functionTag: MutableLiveData<String> = MutableLiveData()
    
    /**
     * Tag used when showing the dialog; defaults to "permission" unless the "fragment_tag"
     * argument overrides it in initViews.
     */
    var fragmentTag: String = "permission"
    
    var isViewReady = false
    /**
     * Holds an action from a request made before initViews ran; it is replayed once the launchers
     * exist.
     */
    var pendingAction: Runnable? = null
    
    override fun getLayoutId() = R.layout.fre_dialog_require_permission

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun configureDialog(dialog: Dialog) {

    }

    override fun initViews() {
        arguments?.getString("fragment_tag")?.let {
            fragmentTag = it
        }
        
        // The String input only reaches createSettingsIntent. parseResult ignores the result code
        // and intent because a settings screen returns no grant result, so it re-queries
        // isPermissionGranted instead.
        singlePermissionLauncher = registerForActivityResult(
            object : ActivityResultContract<String, Boolean>() {
                override fun createIntent(context: Context, input: String): Intent {
                    return createSettingsIntent(context, input)
                }
                override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
                    return isPermissionGranted()
                }
            },
            SinglePermissionCallback(this)
        )
        
        multiPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(this)
        )
        
        // Set only after both launchers are registered, since the queued action may launch them.
        isViewReady = true
        
        pendingAction?.let {
            it.run()
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentDialogStyle)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        isViewReady = false
    }
    
    /**
     * Returns without requesting or showing anything when the fragment is not attached to an
     * activity.
     */
    fun requestPermissionFromFragment(fragment: Fragment, functionTag: String) {
        val activity = fragment.activity ?: return
        requestPermission(activity, functionTag)
    }
    
    fun requestPermission(activity: FragmentActivity, functionTag: String) {
        this.functionTag.value = functionTag
        
        // Run right away once the view is set up, otherwise defer until initViews
        val action = PermissionRunnable(this, activity)
        if (isViewReady) {
            action.run()
        } else {
            pendingAction = action
        }
        
        // Reached in both branches, so the dialog is shown whether the action ran now or was
        // deferred.
        showFromActivity(activity, fragmentTag)
    }
    
    /**
     * Turns off background dimming; the changed attributes are written back with setAttributes so
     * the window picks them up. This uses binding, so call it only once the view exists.
     */
    fun setupWindow() {
        dialog?.window?.attributes?.apply {
            dimAmount = 0f
            dialog?.window?.setAttributes(this)
        }
        
        val cardView = binding.cardView
        ResultUtils.applyCardStyle(cardView)
    }
    
    /**
     * Returns false only for fine location, when neither the GPS provider nor (on API 28+)
     * location as a whole is enabled, or when the lookup throws. Every other permission returns
     * true. For example, with GPS off but location on under API 28, the result is true.
     */
    fun checkPermissionAvailable(permission: String, context: Context): Boolean {
        return when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                try {
                    val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && lm.isLocationEnabled)
                } catch (e: Exception) {
                    false
                }
            }
            else -> true
        }
    }
    
    /**
     * The "setting" string becomes the contract input; the default createSettingsIntent ignores
     * it, and this default ignores context.
     */
    open fun launchSettings(context: Context, launcher: ActivityResultLauncher<String>) {
        launcher.launch("setting")
    }
    
    open fun onBeforeLaunch(context: Context, launcher: ActivityResultLauncher<String>) {
        // Default: no-op
    }
    
    /**
     * Builds a Uri with the "package:" scheme and the caller's own package name to open this app's
     * details page in system settings.
     */
    open fun createSettingsIntent(context: Context, permission: String): Intent {
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:${context.packageName}")
        }
    }

    /**
     * Equality and hashing use both the permission and the label, so two infos with the same
     * permission but different labels are unequal.
     */
    class PermissionInfo(
        val permission: String,
        val des: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PermissionInfo) return false
            if (permission != other.permission) return false
            if (des != other.des) return false
            return true
        }

        override fun hashCode(): Int {
            var result = permission.hashCode()
            result = 31 * result + des.hashCode()
            return result
        }

        override fun toString(): String {
            return "RequestPermissionInfo(permission=$permission, des=$des)"
        }
    }
}
