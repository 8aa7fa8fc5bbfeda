// Stand-in for the unserved UniAds ad-mediation SDK: BaiduContentViewHolder, the view of a Baidu
// content feed ad. No feed is ever filled: the root holds one empty channel (a scroll view in a
// themable frame). It is resumed while attached (or, in fragment mode, by BaiduContentFragment).
package com.zenralix.uniads.baidu;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;

import java.util.ArrayList;
import java.util.List;

public class BaiduContentViewHolder implements DisplayManager.DisplayListener, View.OnAttachStateChangeListener {
    public final FrameLayout rootView;
    public final List<ChannelHolder> channels = new ArrayList<>();
    /** Pager header over several channels; null with the single channel. */
    public ChannelHeaderHolder channelHeader;
    public UniAdsExtensions.ScrollableViewListener scrollListener;
    public final DisplayManager displayManager;
    public final boolean fragmentMode;
    public boolean resumed;

    public BaiduContentViewHolder(UniAds ads, Object layoutId, long timeoutMillis, Object layout, Object listeners, boolean fragmentMode) {
        Context context = ads.getContext();
        this.fragmentMode = fragmentMode;
        this.displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        this.rootView = new FrameLayout(context);
        ChannelHolder channel = new ChannelHolder(context);
        channels.add(channel);
        rootView.addView(channel.refreshLayout);
        if (!fragmentMode) {
            rootView.addOnAttachStateChangeListener(this);
        }
    }

    public void resume() {
        resumed = true;
        displayManager.registerDisplayListener(this, null);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        resume();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        resumed = false;
        displayManager.unregisterDisplayListener(this);
    }

    // The empty feed has nothing to pause or refresh when displays change.
    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
    }

    public static class ChannelHolder {
        public final ThemedRefreshLayout refreshLayout;
        public final View scrollableView;

        ChannelHolder(Context context) {
            refreshLayout = new ThemedRefreshLayout(context);
            scrollableView = new ScrollView(context);
            refreshLayout.addView(scrollableView);
        }
    }

    public static class ChannelHeaderHolder {
        public ViewPager viewPager;
    }

    /** A channel's frame; the theme colours are colour resource ids, the first one its background. */
    public static class ThemedRefreshLayout extends FrameLayout {
        public ThemedRefreshLayout(Context context) {
            super(context);
        }

        public void setThemeColors(int[] colorResIds) {
            setBackgroundColor(getContext().getColor(colorResIds[0]));
        }
    }
}
