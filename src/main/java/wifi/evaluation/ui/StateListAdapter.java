/*
 * Shows a list of check rows, each a title with a state icon: a spinning loading icon, a completed
 * icon, or no visible icon for any other state. updateItems copies the given list into its own and
 * redraws every row. onBindViewHolder keeps one rotation animator per view holder, so the spin is
 * started, continued or stopped as the row's state changes.
 */
package wifi.evaluation.ui;

import com.dravivia.server.ctswifi.R;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.server.ctswifi.function.tallenix.model.EvaluationCommonState;

import app.device.util.ViewRotationListener;

import wifi.evaluation.model.EvaluationItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测项状态列表
 */
public final class StateListAdapter extends RecyclerView.Adapter<StateListAdapter.StateViewHolder> {
    /**
     * Owned by the adapter; updateItems copies elements into it, so later changes to the caller's
     * list are not seen.
     */
    public final List<EvaluationItem> items;

    public final LayoutInflater inflater;

    public StateListAdapter(@NonNull Context cxt) {
        inflater = LayoutInflater.from(cxt);
        items = new ArrayList<>();
    }

    @SuppressLint("NotifyDataSetChanged")
    @MainThread
    public final void updateItems(@NonNull List<EvaluationItem> dataList) {
        // Clears and refills, then a full refresh rebinds every visible row, which is why binding
        // reuses a running animator rather than starting a new one.
        items.clear();
        items.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StateViewHolder holder, int position) {
        if (position < getItemCount()) {
            EvaluationItem info = items.get(position);
            holder.mTextTitle.setText(info.title);
            // Made visible first because holders are reused and the last branch may have hidden
            // the icon.
            common.util.ResultUtils.makeVisible(holder.mStateImg);

            if (info.state == EvaluationCommonState.LOADING) {
                holder.mStateImg.setImageResource(R.drawable.ic_state_loading);
                // Keep the loading icon spinning
                if (holder.rotateAnimator == null || !holder.rotateAnimator.isStarted()) {

                    // Reached only when no animator is running; a stopped leftover is cancelled
                    // before it is replaced, so two animators never drive the same view.
                    if (holder.rotateAnimator != null) {
                        holder.rotateAnimator.cancel();
                    }
                    ImageView v = holder.mStateImg;

                    // Runs from 0 to 359 in 500 ms, repeated forever with linear timing, which is
                    // about two turns a second. Ending at 359 rather than 360 avoids a repeated
                    // frame, since 360° draws the same as 0°.
                    ValueAnimator animator = ValueAnimator.ofFloat(0, 359);
                    animator.addUpdateListener(new ViewRotationListener(v));
                    animator.setRepeatMode(ValueAnimator.RESTART);
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(500);
                    holder.rotateAnimator = animator;
                    animator.start();
                }
            } else if (info.state == EvaluationCommonState.COMPLETE) {
                // Resets the angle the cancelled spin left behind, so the completed icon is drawn
                // upright.
                holder.mStateImg.setRotation(0F);
                holder.mStateImg.setImageResource(R.drawable.ic_state_complete);
                if (holder.rotateAnimator != null) {
                    holder.rotateAnimator.cancel();
                }
                holder.rotateAnimator = null;
            } else {
                common.util.ResultUtils.makeInvisible(holder.mStateImg);

                if (holder.rotateAnimator != null) {
                    holder.rotateAnimator.cancel();
                }
                holder.rotateAnimator = null;
            }
        }
    }

    @NonNull
    @Override
    public StateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemLayout = inflater.inflate(R.layout.fre_item_internet_information_layout, parent, false);
        return new StateViewHolder(itemLayout);
    }

    public static final class StateViewHolder extends RecyclerView.ViewHolder {
        public final ImageView mStateImg;
        public final TextView mTextTitle;

        /**
         * Per-holder spin animator; it is null whenever the row is not loading.
         */
        public Animator rotateAnimator;

        public StateViewHolder(@NonNull View itemView) {
            super(itemView);
            this.mStateImg = itemView.findViewById(R.id.state_image);
            this.mTextTitle = itemView.findViewById(R.id.text_view);
        }
    }
}
