/*
 * A tab that combines a Lottie view with a label, taking the text and text color from the
 * TalleNixTabView XML attributes. The activity drives it: setProgress scrubs the animation, and
 * showDefaultIcon replaces it with a static drawable once the step is done.
 */
package com.dravivia.server.ctswifi.function.tallenix

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dravivia.server.ctswifi.R
import app.ui.binding.AbstractLottieLabelBinding
import com.dravivia.server.ctswifi.utils.StyledAttributes

class TalleNixTabView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private fun init(attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fre_view_network_evaluation_tab, this, true)

        // 索引1为文字，索引0为文字颜色
        StyledAttributes.withAttributes(context, attrs, R.styleable.TalleNixTabView) { ta ->
            binding.textLabel.text = ta.getString(1)
            // When the attribute is absent, the label keeps the text color from its layout.
            val state: ColorStateList? = ta.getColorStateList(0)
            if (state != null) {
                binding.textLabel.setTextColor(state)
            }

        }

    }

    lateinit var binding: AbstractLottieLabelBinding

    init {
        // The constructor inflates the layout, so binding is already set before any caller can
        // reach setProgress or showDefaultIcon.
        init(attrs)
    }

    fun showDefaultIcon() {
        binding.lottieView.setImageResource(R.drawable.image_progress_white)
    }

    fun setProgress(progress: Float) {
        binding.lottieView.progress = progress
    }
}
