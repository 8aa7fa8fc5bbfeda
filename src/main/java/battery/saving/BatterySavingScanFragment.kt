package battery.saving

import androidx.constraintlayout.widget.ConstraintLayout
import app.library.clean.scan.DuplicateScanner
import app.startup.ui.BaseChildFragment
import app.ui.binding.FragmentBatteryOptBinding
import com.dravivia.server.ctswifi.function.battery.FreBatteryInfoAdapter
import com.zenralix.matrix.SystemInfo
import com.dravivia.server.ctswifi.R

class BatterySavingScanFragment :
    BaseChildFragment<BatteryOptViewModel, BatteryOptViewModel, FragmentBatteryOptBinding>() {

    private var isBatterySaving = false
    private val batteryInfoAdapter = FreBatteryInfoAdapter()

    override fun setupObservers() {
        activityViewModel.infoItems.observe(this, ResultListObserver(this))
        activityViewModel.batteryLevel.observe(this, BatteryLevelObserver(this))
        activityViewModel.delayText.observe(this, StatusTextObserver(this))
    }

    override fun initData() {
        // Without an attached context nothing is set up, and the button keeps no listener.
        val context = context ?: return
        // A recent check switches the button to the completion label and the scan click listener
        // instead of the optimize one.
        isBatterySaving = RecentCheckHelper.isRecentlyChecked(context)
        sdk.analytics.EventTracker.track("event_battery_saving_scan_result")
        if (isBatterySaving) {
            binding.actionButton.setText(R.string.wifi_boost_page_complete)
            binding.actionButton.setOnClickListener(BatteryScanClickListener(this))
        } else {
            binding.actionButton.setText(R.string.func_power_boost)
            binding.actionButton.setOnClickListener(OptimizeClickListener(this))
        }
        binding.recyclerView.setAdapter(batteryInfoAdapter)
        val layoutParams = binding.topLayout.layoutParams as ConstraintLayout.LayoutParams
        // Adds the SystemInfo.k value plus dp_60 to the margin already set in the layout, so every
        // extra call to initData shifts the layout down again.
        layoutParams.topMargin += (SystemInfo.k(requireContext()) + requireContext().resources.getDimension(R.dimen.dp_60)).toInt()
        binding.topLayout.layoutParams = layoutParams
    }

    override fun getLayoutId() = R.layout.fre_fragment_battery_info

    override fun getViewModelClass() = BatteryOptViewModel::class.java

    override fun getParentViewModelClass() = BatteryOptViewModel::class.java

    override fun onReady() {
        // lazily creates the shared scanner instance
        val scanner = synchronized(DuplicateScanner.lock) {
            if (DuplicateScanner.instance == null) {
                DuplicateScanner.instance = DuplicateScanner(null)
            }
            DuplicateScanner.instance!!
        }
        // Observed with this fragment as owner, so updates stop when the fragment is destroyed.
        scanner.resultLiveData.observe(this, BatteryInfoObserver(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
