/*
 * Runs a timed Bluetooth scan screen that collects nearby devices while a chain of rotating rings
 * plays. initView starts classic discovery and registers scanReceiver, which adds one entry to
 * devices per distinct device name and puts name-matched cameras at the front. Two finite ring
 * animations run one after the other; when the second ends, an endless third ring starts and
 * tickRunnable shows one collected MAC per second before calling handleBackPress. The companion
 * show checks Bluetooth and location state before launching the screen, and onDestroy undoes the
 * handler, discovery, receiver and animation work begun in initView.
 */
package com.dravivia.server.ctswifi.function.camera

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.FragmentActivity
import sdk.analytics.EventTracker
import app.wifi.main.core.databinding.ScanCameraBinding
import app.permission.ConfirmDialog
import app.permission.DialogButton
import app.camera.result.CameraDeviceBean
import app.camera.result.CameraResultViewModel
import app.camera.result.ScanResultRunnable
import com.blankj.utilcode.util.ToastUtils
import com.dravivia.server.ctswifi.R
import com.dravivia.server.ctswifi.base.FreBaseTaskRunActivity
import com.dravivia.server.ctswifi.function.ads.AdsPageName.AdsPage
import com.zenralix.matrix.SystemInfo
import java.util.Locale

class FreScanCameraActivity :
	FreBaseTaskRunActivity<CameraResultViewModel, ScanCameraBinding>() {

	/**
	 * Position in devices used by the next tick; it runs from 0 to 5, and a value of 6 ends the
	 * screen.
	 */
	private var tickIndex = 0
	private val tickHandler = Handler(Looper.getMainLooper())
	private val tickDelayMillis = 1000L
	@JvmField
	val devices = ArrayList<CameraDeviceBean>()

	private val tickRunnable = object : Runnable {
		override fun run() {
			val index = tickIndex
			// At a one-second delay, the ticks for indexes 0 to 5 cover six seconds and the
			// seventh run calls handleBackPress. A tick whose index is past the end of devices
			// leaves the text unchanged but still counts.
			if (index > 5) {
				handleBackPress()
			} else {
				if (devices.size > index) binding.tvDevice.text = devices[index].deviceMac
				tickIndex++
				tickHandler.postDelayed(this, tickDelayMillis)
			}
		}
	}

	override fun onExtrasLoaded(bundle: Bundle) {
		bundle.get("source")?.toString() ?: ""
	}

	override fun initView() {
		binding.animView.playAnimation()

		// A repeat of -1 equals Animation.INFINITE, so the third ring spins with no end of its
		// own.
		val anim3 = createRotateAnimation(-1, null)
		// A repeatCount of 1 plays the 1000 ms rotation twice, so each of the first two rings
		// lasts about 2 s and ticking starts roughly 4 s after initView.
		val anim2 = createRotateAnimation(1) {
			binding.iv2.animation.cancel()
			binding.iv2.setImageResource(R.drawable.arc_network_bg_inside)
			binding.iv3.setImageResource(R.drawable.arc_network_bg_outside)
			binding.iv3.visibility = View.VISIBLE
			binding.iv3.startAnimation(anim3)
			tickHandler.post(tickRunnable)
		}
		val anim1 = createRotateAnimation(1) {
			binding.iv1.animation.cancel()
			binding.iv1.setImageResource(R.drawable.arc_network_bg_inside)
			binding.iv2.setImageResource(R.drawable.arc_network_bg_outside)
			binding.iv2.visibility = View.VISIBLE
			binding.iv2.startAnimation(anim2)
		}
		binding.iv1.startAnimation(anim1)

		val adapter = BluetoothAdapter.getDefaultAdapter()
		// Discovery is started only when it is not already running; found devices reach
		// scanReceiver as ACTION_FOUND broadcasts.
		if (!adapter.isDiscovering) adapter.startDiscovery()
		val filter = IntentFilter().apply {
			addAction(BluetoothDevice.ACTION_FOUND)
			addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
			addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
			addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
			priority = IntentFilter.SYSTEM_HIGH_PRIORITY
		}
		registerReceiver(scanReceiver, filter)

		EventTracker.track("event_network_devices_page_show")
	}

	override val adsPage: AdsPage get() {
		return AdsPage.NETWORK_DEVICES
	}

	override fun onDestroy() {
		super.onDestroy()
		// Drops pending ticks so tickRunnable cannot touch binding or call handleBackPress after
		// destruction.
		tickHandler.removeCallbacksAndMessages(null)
		val adapter = BluetoothAdapter.getDefaultAdapter()
		adapter.cancelDiscovery()
		unregisterReceiver(scanReceiver)
		binding.animView.cancelAnimation()
	}

	override fun getLayoutId(): Int {
		return R.layout.fre_activity_scan_camera
	}

	override fun getViewModelClass(): Class<CameraResultViewModel> {
		return CameraResultViewModel::class.java
	}

	override fun createTaskInfo(context: Context): FreBaseTaskRunActivity.RunnableInfo {
		return FreBaseTaskRunActivity.RunnableInfo(
			ScanResultRunnable(context, this),
			0,
			"network_devices_page"
		)
	}

	/**
	 * Builds a linear 0 to 360 degree spin around the view's center at 1000 ms per cycle. The
	 * optional callback runs from onAnimationEnd, which comes only once the repeats are used up.
	 */
	private fun createRotateAnimation(repeat: Int, onAnimationEnd: (() -> Unit)?): RotateAnimation {
		val rotateAnimation = RotateAnimation(
			0f,
			360f,
			Animation.RELATIVE_TO_SELF,
			0.5f,
			Animation.RELATIVE_TO_SELF,
			0.5f
		)
		rotateAnimation.interpolator = LinearInterpolator()
		rotateAnimation.duration = 1000
		rotateAnimation.fillAfter = false
		rotateAnimation.repeatCount = repeat
		rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
			override fun onAnimationStart(animation: Animation) {}

			override fun onAnimationEnd(animation: Animation) {
				onAnimationEnd?.invoke()
			}

			override fun onAnimationRepeat(animation: Animation) {}
		})
		return rotateAnimation
	}

	private val scanReceiver = object : BroadcastReceiver() {

		// Names already added to devices. Duplicates are filtered by name, not address, so two
		// devices sharing a name yield one entry, and unnamed devices are ignored.
		private val reported = ArrayList<String>()

		@SuppressLint("MissingPermission")
		override fun onReceive(context: Context, intent: Intent) {
			when (intent.action) {
				BluetoothDevice.ACTION_FOUND -> {
					val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
						?: return
					val name = device.name
					if (name.isNullOrEmpty() || reported.contains(name)) return
					// Checks for CAMERA without regard to case, plus a literal match on the second
					// keyword. Matches go to index 0, so the newest camera comes first; other
					// devices are appended.
					if (name.uppercase(Locale.getDefault()).contains("CAMERA") || name.contains("相机")) {
						devices.add(
							0,
							CameraDeviceBean(R.drawable.ic_item_camera, name, device.address, true)
						)
					} else {
						// A missing BluetoothClass maps to 0, which falls to the generic scan icon
						// like any class other than computer or phone.
						val icon = when (device.bluetoothClass?.majorDeviceClass ?: 0) {
							BluetoothClass.Device.Major.COMPUTER -> R.drawable.ic_item_computer
							BluetoothClass.Device.Major.PHONE -> R.drawable.ic_item_mobile
							else -> R.drawable.ic_scan
						}
						devices.add(CameraDeviceBean(icon, name, device.address, false))
					}
					reported.add(name)
				}

				BluetoothAdapter.ACTION_DISCOVERY_STARTED -> {
				}

				BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
				}
			}
		}
	}

	companion object {

		@SuppressLint("MissingPermission")
		fun show(activity: FragmentActivity, location: String, onSuccess: (() -> Unit)?) {
			// Without a Bluetooth adapter nothing is shown and onSuccess is not called.
			val blueToothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return
			// 没有打开蓝牙
			if (!blueToothAdapter.isEnabled) {
				// With Bluetooth off, the failure toast always appears, the confirm dialog only
				// conditionally, and the method returns without launching or calling onSuccess.
				ToastUtils.showShort(activity.resources.getString(R.string.app_network_devices_scan_fail))

				if (SystemInfo.n(activity)) {
					ConfirmDialog(
						"该功能需打开蓝牙服务",
						DialogButton("我知道了", R.drawable.ui_button_normal, R.color.black),
						DialogButton(
							"去打开",
							R.drawable.ui_button_sharp,
							R.color.colorPrimaryDark
						) {
							BluetoothAdapter.getDefaultAdapter().enable()
						},
					).showFromActivity(activity, "open_bluetooth")
				}
				return
			}

			// 检测是否打开了位置信息
			val locationServiceEnable = try {
				val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
				// Location counts as on if the GPS provider is enabled or, from API 28, if
				// location is enabled at all; any exception during the check counts as off.
				var ret = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				if (Build.VERSION.SDK_INT >= 28) {
					ret = ret || locationManager.isLocationEnabled
				}
				ret
			} catch (e: Exception) {
				false
			}
			if (!locationServiceEnable) {
				ToastUtils.showShort(activity.resources.getString(R.string.app_network_devices_scan_fail))

				if (SystemInfo.n(activity)) {
					ConfirmDialog(
						"该功能需打开位置服务",
						DialogButton("我知道了", R.drawable.ui_button_normal, R.color.black),
						DialogButton(
							"去打开",
							R.drawable.ui_button_sharp,
							R.color.colorPrimaryDark
						) {
							try {
								// Any failure to open location settings, such as no matching
								// activity, is only printed.
								activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
							} catch (ex: Throwable) {
								ex.printStackTrace()
							}
						}
					).showFromActivity(activity, "open_bluetooth")
				}
				return
			}

			EventTracker.trackWithParam("event_network_devices_click", "location", location)

			activity.startActivity(
				Intent(activity, FreScanCameraActivity::class.java).putExtra(
					"source",
					location
				)
			)
			// Runs only after every check has passed and the launch intent has been sent.
			onSuccess?.invoke()
		}
	}
}
