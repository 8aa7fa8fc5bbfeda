package battery.saving

import androidx.constraintlayout.widget.ConstraintLayout
import app.startup.ui.BaseChildFragment
import app.ui.binding.AbstractLottieBinding
import com.zenralix.matrix.SystemInfo
import com.dravivia.server.ctswifi.R

class BatterySavingPageFragment :
    BaseChildFragment<BatteryOptViewModel, BatteryOptViewModel, AbstractLottieBinding>() {

    override fun getLayoutId() = R.layout.fre_fragment_battery_opt

    override fun getViewModelClass() = BatteryOptViewModel::class.java

    override fun getParentViewModelClass() = BatteryOptViewModel::class.java

    override fun initData() {
        sdk.analytics.EventTracker.track("event_battery_saving_page_show")
        // Optimization runs in the activity-scoped view model, so other fragments observing that
        // model see its progress.
        activityViewModel.startOpt()
        val layoutParams = binding.lottieAnimation.layoutParams as ConstraintLayout.LayoutParams
        // Uses the same top offset as BatterySavingScanFragment, so the animation and the result
        // layout line up.
        layoutParams.topMargin += (SystemInfo.k(requireContext()) + requireContext().resources.getDimension(R.dimen.dp_60)).toInt()
        binding.lottieAnimation.layoutParams = layoutParams
    }
}
