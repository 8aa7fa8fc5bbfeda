/*
 * Shows the battery percentage as text and as a progress bar above a ViewPager2 and a swipe panel.
 * onViewCreated fills both views at once from the sticky battery intent. onResume registers a
 * receiver for later changes and onPause unregisters it, so live updates only arrive while the
 * fragment is resumed. onResume also blocks pager swiping for two seconds each time.
 */
package app.ads.keyguard;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.ads2.waterfall.DisplayUtils;

import com.zenralix.globalads.R;

import java.util.Locale;

public class BatteryFragment extends Fragment {

    public static final int DEFAULT_ID = 0;

    public ViewPager2 pager;
    public ConstraintLayout swipePanel;
    public TextView percentText;
    public ProgressBar percentBar;

    public final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BatteryFragment batteryFragment = BatteryFragment.this;
            batteryFragment.updateBattery(intent);
        }
    };


    /**
     * Computes percent as level * 100 / scale; for example, level 45 with scale 50 gives 90. A
     * missing scale defaults to max(level, 1), so a level above 0 gives 100 and level 0 gives 0.
     * The method writes to views, so it must run after onCreateView.
     */
    public final void updateBattery(Intent intent) {
        int level = intent.getIntExtra("level", 0);
        int percent = (level * 100) / intent.getIntExtra("scale", Math.max(level, 1));
        TextView textView = this.percentText;
        // Produces the number followed by a percent sign, such as 90% for 90.
        String format = String.format(Locale.getDefault(), "%1$d%%", Integer.valueOf(percent));
        textView.setText(format);
        this.percentBar.setProgress(percent);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }


    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.kw_swipe_fm, viewGroup, false);
        this.pager = (ViewPager2) inflate.findViewById(R.id.pager);
        this.swipePanel = (ConstraintLayout) inflate.findViewById(R.id.swipe_panel);
        this.percentText = (TextView) inflate.findViewById(R.id.battery_percent_text);
        this.percentBar = (ProgressBar) inflate.findViewById(R.id.battery_percent);
        ViewGroup.LayoutParams layoutParams = this.swipePanel.getLayoutParams();
        // The panel is 6.9% of the screen height; on a 2400 px screen that is (int) 165.6, which
        // is 165 px.
        layoutParams.height = (int) (DisplayUtils.getScreenSize(layoutInflater.getContext()).getHeight() * 0.069);
        this.swipePanel.setLayoutParams(layoutParams);
        // The pager gets no adapter, so it has no pages, and the swipe panel's click listener is
        // cleared.
        this.pager.setAdapter(null);
        this.pager.setCurrentItem(0, false);
        this.swipePanel.setOnClickListener((View.OnClickListener) null);
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(this.batteryReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewPager2 viewPager2 = this.pager;
        // pager is null until onCreateView has run.
        if (viewPager2 != null) {
            // Block swiping for a moment right after the page is shown
            viewPager2.setUserInputEnabled(false);
            // Input is turned back on 2000 ms later through the pager's own message queue.
            this.pager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BatteryFragment.this.pager.setUserInputEnabled(true);
                }
            }, 2000L);
        }
        // Must stay paired with the unregister call in onPause, which throws if no registration
        // exists.
        getActivity().registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        Intent registerReceiver = getActivity().registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        // The sticky intent can be null, and then the views keep their layout values until the
        // first broadcast.
        if (registerReceiver != null) {
            updateBattery(registerReceiver);
        }
    }
}
