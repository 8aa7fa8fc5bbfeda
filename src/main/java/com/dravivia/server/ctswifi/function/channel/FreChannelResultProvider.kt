/*
 * Result card for the Wi-Fi channel check. Its header names the best channel number, and its
 * bottom button logs an analytics event and opens FreChannelCourseActivity. Its description comes
 * from a string resource. The card is Parcelable and carries only bestChannel as a single Int, so
 * it can travel in an Intent or Bundle and be rebuilt through CREATOR. If fields are added,
 * writeToParcel and createFromParcel must keep writing and reading them in the same order.
 */
package com.dravivia.server.ctswifi.function.channel

import android.content.Intent
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.result.ui.ResultCard
import app.ui.binding.TitleBinding
import com.dravivia.server.ctswifi.R
import com.dravivia.server.ctswifi.function.result.FreResultType
import com.zenralix.matrix.SystemInfo
import common.util.span.color
import sdk.analytics.EventTracker

class FreChannelResultProvider(private val bestChannel: Int) : ResultCard {
    override fun type(): FreResultType = FreResultType.CHANNEL

    override fun getTag(): String = "network_optimize"

    override fun createCardView(activity: FragmentActivity): View {
        // The lambda is only built here. It runs on each tap of the button, so the event is logged
        // once per tap.
        val click: () -> Unit = {
            EventTracker.track("event_network_optimize_course_click")
            Intent(activity, FreChannelCourseActivity::class.java).also {
                activity.startActivity(it)
            }
        }
        val binding = createBottomButton(
            activity,
            click,
            R.string.result_card_action_channel,
            null,
            R.drawable.img_clean_bg
        )
        return binding.root
    }

    override fun createExtraView(activity: FragmentActivity): View? {
        val binding = DataBindingUtil.inflate<TitleBinding>(
            activity.layoutInflater, R.layout.fre_view_result_channel_header, null, false
        )
        // shift the header below the status bar
        binding.root.setPadding(
            0, binding.root.paddingTop + SystemInfo.k(activity), 0, binding.root.paddingBottom
        )
        val wifiText = SpannableStringBuilder("已找到最佳信道:")
        // The channel digits get a bold span and an absolute size of 26. The true flag makes that
        // size dp rather than raw pixels, so with bestChannel 6 a large bold 6 is styled after the
        // prefix text.
        wifiText.color(
            bestChannel.toString(),
            arrayOf<Any>(StyleSpan(Typeface.BOLD), AbsoluteSizeSpan(26, true)),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.titleView.text = wifiText
        return binding.getRoot()
    }

    /**
     * No file descriptors are written into the parcel, so the contents flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This Int is the whole parcel; createFromParcel reads it back with readInt to rebuild the
        // card.
        parcel.writeInt(bestChannel)
    }

    private class ParcelCreator : Parcelable.Creator<FreChannelResultProvider> {
        override fun createFromParcel(parcel: Parcel): FreChannelResultProvider {
            return FreChannelResultProvider(parcel.readInt())
        }

        override fun newArray(size: Int): Array<FreChannelResultProvider?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreChannelResultProvider> = ParcelCreator()
    }

    override fun getDescription(activity: FragmentActivity): String {
        return activity.getString(R.string.fre_channel_title)
    }
}
