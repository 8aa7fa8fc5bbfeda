package com.dravivia.server.ctswifi.function.channel

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.ui.binding.FreViewResultBottomBtnBinding
import com.dravivia.server.ctswifi.R

/**
 * The action button under a result card: its text, an optional text colour (null keeps the
 * layout's), its background, and what a tap does.
 */
fun createBottomButton(
    activity: FragmentActivity,
    onClick: () -> Unit,
    @StringRes textRes: Int,
    @ColorRes textColor: Int?,
    @DrawableRes backgroundRes: Int,
): FreViewResultBottomBtnBinding {
    val binding = DataBindingUtil.inflate<FreViewResultBottomBtnBinding>(
        activity.layoutInflater, R.layout.fre_view_result_bottom_btn, null, false
    )
    binding.button.setText(textRes)
    textColor?.let { binding.button.setTextColor(ContextCompat.getColor(activity, it)) }
    binding.button.setBackgroundResource(backgroundRes)
    binding.button.setOnClickListener { onClick() }
    return binding
}
