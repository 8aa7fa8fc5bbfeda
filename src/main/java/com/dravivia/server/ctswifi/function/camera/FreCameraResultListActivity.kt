/*
 * Shows the outcome of a device scan as two lists, suspected cameras and other devices, each in
 * its own RecyclerView with its own adapter. The scan results arrive as a parcelable list extra
 * under "data". onDataReady splits them by isCamera, builds a styled count title for each list and
 * pushes the titles and lists into DeviceListViewModel LiveData. onViewReady attaches
 * ResultListRefreshObserver to the camera list and ResultListObserver to the other list, and the
 * view model is also bound into the layout. Show and close events are tracked in initView and
 * onDestroy.
 */
package com.dravivia.server.ctswifi.function.camera

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import common.util.ResultUtils
import sdk.analytics.EventTracker
import app.wifi.main.core.databinding.CameraResultListBinding
import app.camera.result.CameraDeviceBean
import app.camera.result.DeviceListViewModel
import app.camera.result.ResultListObserver
import app.camera.result.ResultListRefreshObserver
import app.device.util.setFullscreen
import com.dravivia.server.ctswifi.R
import com.dravivia.server.ctswifi.base.FreBaseActivity

class FreCameraResultListActivity :
	FreBaseActivity<DeviceListViewModel, CameraResultListBinding>() {

	/**
	 * Adapter set on rvDevices for the non-camera list, exposed as a plain Java field.
	 */
	@JvmField
	val deviceAdapter = FreCameraResultListAdapter()
	/**
	 * Adapter set on rvCameraDevices for the suspected cameras.
	 */
	@JvmField
	val cameraAdapter = FreCameraResultListAdapter()

	override fun finishScreen() {
		finish()
	}

	override fun onExtrasLoaded(bundle: Bundle) {
		bundle.get("source")?.toString() ?: ""
	}

	override fun onViewReady() {
		viewModel.cameraList.observe(this, ResultListRefreshObserver(this))
		viewModel.deviceList.observe(this, ResultListObserver(this))
	}

	override fun initView() {
		setFullscreen(true)

		binding.setViewModel(viewModel)

		binding.rvDevices.adapter = deviceAdapter
		binding.rvCameraDevices.adapter = cameraAdapter
		binding.titleBar.setOnBackCallBack { finish() }
		EventTracker.track("event_devices_list_show")
	}

	override fun onDataReady() {
		// A missing extra yields an empty list, so both counts become 0 and both lists stay empty
		// instead of failing.
		val data = intent.getParcelableArrayListExtra<CameraDeviceBean>("data") ?: ArrayList()
		val vm = viewModel

		// Split the scanned devices into suspected cameras and everything else
		val cameraList = ArrayList<CameraDeviceBean>()
		val otherList = ArrayList<CameraDeviceBean>()
		for (device in data) {
			if (device.isCamera) {
				cameraList.add(device)
				continue
			}
			otherList.add(device)
		}

		val otherTitle = SpannableStringBuilder("其他设备")
		// Styles only the count: 18sp converted to pixels for the current display density, bold,
		// and a fixed color. With 4 other devices the title reads the label, then a styled "4",
		// then the suffix.
		val otherCountSpans = arrayOf<Any>(
			AbsoluteSizeSpan(
				TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics).toInt()
			),
			StyleSpan(Typeface.BOLD),
			ForegroundColorSpan(Color.parseColor("#FF7904"))
		)
		ResultUtils.appendWithSpans(otherTitle, otherList.size.toString(), otherCountSpans, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		otherTitle.append("个")
		vm.titleText.value = otherTitle

		val cameraTitle = SpannableStringBuilder("疑似摄像头")
		// Built apart from otherCountSpans so each title gets its own span instances.
		val cameraCountSpans = arrayOf<Any>(
			AbsoluteSizeSpan(
				TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics).toInt()
			),
			StyleSpan(Typeface.BOLD),
			ForegroundColorSpan(Color.parseColor("#FF7904"))
		)
		ResultUtils.appendWithSpans(cameraTitle, cameraList.size.toString(), cameraCountSpans, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		cameraTitle.append("个")
		vm.descText.value = cameraTitle

		vm.cameraList.value = cameraList
		vm.deviceList.value = otherList
	}

	override fun getLayoutId(): Int {
		return R.layout.fre_activity_camera_result_list
	}

	override fun getViewModelClass(): Class<DeviceListViewModel> {
		return DeviceListViewModel::class.java
	}

	override fun onDestroy() {
		super.onDestroy()
		EventTracker.track("event_devices_list_close")
	}

	companion object {
		const val INITIAL_POSITION = 0
	}
}
