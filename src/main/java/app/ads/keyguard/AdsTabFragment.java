/*
 * Fragment for one ad tab. onCreate reads the tab arguments and picks a layout mode. The
 * scrollable mode is used for express-content ads or when no bottom carousel arguments exist;
 * otherwise a fixed linear layout is used. onCreateView builds a customer container and a content
 * container inside the chosen root. onViewCreated then fills the content container either with the
 * fragment from an express-ads loader or with an AdsCarouselFragment. The loaded FragmentAds is
 * kept in uniAds and recycled when replaced or when the fragment is destroyed. Hidden and
 * user-visible changes are forwarded to that content fragment. A battery receiver is registered
 * only between onResume and onPause.
 */
package app.ads.keyguard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ads2.AdsHolder;
import app.ads2.AdsLoader;
import app.ads2.AdsMarker;
import app.ads2.AdsMarkerHolder;
import app.ads2.AdsStateListener;
import app.ads2.FragmentAds;
import app.ads2.waterfall.DisplayUtils;
import app.sdk.ads.core.WaterfallAdsManager;

import com.global.ads.internal.AdsCarouselFragment;
import com.zenralix.globalads.R;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.WaterfallAdsLoader;

import java.util.Objects;

import ru.noties.scrollable.CanScrollVerticallyDelegate;
import ru.noties.scrollable.ScrollableLayout;

public class AdsTabFragment extends Fragment {
    public static final int DEFAULT_ID = 0;
    /**
     * True selects the ScrollableLayout root and loader-driven content; false selects the linear
     * root with a carousel fragment. It is fixed in onCreate before onCreateView reads it.
     */
    public boolean isExpressContent;
    /**
     * Shared marker taken from AdsMarkerHolder in onCreate; it is cast to WaterfallAdsManager, so
     * the holder instance must be that type or the cast throws.
     */
    public AdsMarker adsManager;

    /**
     * Page id used both to ask the manager for the ads type and to fetch the express loader.
     */
    public String bottomAdsPage;

    /**
     * Arguments handed to the AdsCarouselFragment; a null value forces the express layout.
     */
    public Bundle bottomCarouselArgs;


    public Bundle topCarouselArgs;

    public boolean showSwipeHint;

    /**
     * Bit flags read only when the hint is shown; otherwise the field stays 0.
     */
    public int swipeHintDirection;

    public ScrollableLayout scrollRoot;

    /**
     * View reported by the ad content through scrollableViewListener; scrollDelegate asks it
     * whether inner scrolling is still possible.
     */
    public View scrollableView;

    public LinearLayout nonScrollRoot;

    public LinearLayout swipeHint;

    public TextView swipeText;

    public int tabId;
    /**
     * Child fragment placed in the content container; it receives the forwarded hidden and
     * user-visible changes.
     */
    public Fragment contentFragment;
    @Nullable
    public FragmentAds uniAds = null;

    /**
     * Paired with onResume and onPause; it reads the status extra but stores nothing from it.
     */
    public final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            AdsTabFragment adsTabFragment = AdsTabFragment.this;
            Objects.requireNonNull(adsTabFragment);
            intent.getIntExtra("status", 1);
        }
    };

    /**
     * Installed on the loader as the scrollable_view_listener extension so the ad can say which of
     * its views scrolls.
     */
    public final UniAdsExtensions.ScrollableViewListener scrollableViewListener = new UniAdsExtensions.ScrollableViewListener() {
        @Override
        public void onScrollableView(View view) {
            AdsTabFragment.this.scrollableView = view;
        }
    };

    /**
     * Answers ScrollableLayout's scroll queries; it returns false until a scrollable view has been
     * reported.
     */
    public final CanScrollVerticallyDelegate scrollDelegate = new CanScrollVerticallyDelegate() {
        public boolean canScrollVertically(int direction) {
            View view = AdsTabFragment.this.scrollableView;
            if (view != null) {
                return view.canScrollVertically(direction);
            }
            return false;
        }
    };

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // getArguments must be non-null here, or the first getInt throws. The layout mode chosen
        // below is what onCreateView and onViewCreated both branch on.
        super.onCreate(bundle);
        this.adsManager = AdsMarkerHolder.instance;
        Bundle arguments = getArguments();
        this.tabId = arguments.getInt("tab_id");
        this.bottomAdsPage = arguments.getString("bottom_ads_page");
        this.bottomCarouselArgs = arguments.getBundle("bottom_ads_carousel");
        // Express content ads, or no carousel to show instead, use the scrollable layout
        if (((WaterfallAdsManager)adsManager).getAdsType(this.bottomAdsPage) == UniAds.AdsType.CONTENT_EXPRESS || this.bottomCarouselArgs == null) {
            this.isExpressContent = true;
       } else {
            this.isExpressContent = false;
        }

        this.topCarouselArgs = arguments.getBundle("top_ads_carousel");
        this.showSwipeHint = arguments.getBoolean("show_swipe_hint");
        if (this.showSwipeHint) {
            // Bit 2 set gives the left arrow and bit 1 the right arrow, so 3 gives both arrows, 2
            // gives left only, 1 gives right only, and 0 shows the text alone.
            this.swipeHintDirection = arguments.getInt("swipe_hint_direction");
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Every view id looked up below must exist in kw_tab, because each reference is used
        // without a null check.
        View inflate = layoutInflater.inflate(R.layout.kw_tab, viewGroup, false);
        this.scrollRoot = (ScrollableLayout) inflate.findViewById(R.id.scroll_root);
        this.nonScrollRoot = (LinearLayout) inflate.findViewById(R.id.non_scroll_root);
        this.swipeHint = (LinearLayout) inflate.findViewById(R.id.swipe_hint);
        this.swipeText = (TextView) inflate.findViewById(R.id.swipe_text);
        ViewGroup.LayoutParams layoutParams = this.swipeHint.getLayoutParams();
        // The hint is 6.9% of the screen height; on a 1920 px screen that is (int) 132.48, which
        // is 132 px.
        layoutParams.height = (int) (DisplayUtils.getScreenSize(layoutInflater.getContext()).getHeight() * 0.069);
        this.swipeHint.setLayoutParams(layoutParams);
        if (this.showSwipeHint) {
            this.swipeHint.setVisibility(View.VISIBLE);
            // Bit 2 shows the left arrow, bit 1 the right arrow
            int direction = this.swipeHintDirection;
            Drawable rightDrawable = null;
            Drawable leftDrawable = (direction & 2) != 0 ? ResourcesCompat.getDrawable(layoutInflater.getContext().getResources(), R.drawable.ic_swipe_left, layoutInflater.getContext().getTheme()) : rightDrawable;
            if ((direction & 1) != 0) {
                rightDrawable = ResourcesCompat.getDrawable(layoutInflater.getContext().getResources(), R.drawable.ic_swipe_right, layoutInflater.getContext().getTheme());
            }
            this.swipeText.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, rightDrawable, null);
        } else {
            this.swipeHint.setVisibility(View.GONE);
        }
        // In express mode both containers go into the ScrollableLayout, and the scroll delegate
        // lets inner ad content take part in vertical scrolling.
        if (this.isExpressContent) {
            nonScrollRoot.setVisibility(View.GONE);
            scrollRoot.setCanScrollVerticallyDelegate(this.scrollDelegate);
            FrameLayout frameLayout = new FrameLayout(getActivity());
            frameLayout.setId(R.id.gads_customer_fragment_container);
            scrollRoot.addView(frameLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            FrameLayout frameLayout2 = new FrameLayout(getActivity());
            frameLayout2.setId(R.id.gads_content_fragment_container);
            scrollRoot.addView(frameLayout2, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Before each draw the content container's top margin is set to the customer
            // container's measured height. For example, a 300 px customer view pushes the content
            // down 300 px so the two do not overlap.
            frameLayout.getViewTreeObserver().addOnPreDrawListener(new TopMarginUpdater(frameLayout2, frameLayout));
        } else {
            // In the non-scroll mode the ScrollableLayout is hidden. The customer container gets
            // all leftover height (height 0, weight 1), and the content container wraps its own
            // height below it.
            scrollRoot.setVisibility(View.GONE);
            scrollRoot.setCanScrollVerticallyDelegate(this.scrollDelegate);
            FrameLayout frameLayout3 = new FrameLayout(getActivity());
            frameLayout3.setId(R.id.gads_customer_fragment_container);
            nonScrollRoot.addView(frameLayout3, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
            FrameLayout frameLayout4 = new FrameLayout(getActivity());
            frameLayout4.setId(R.id.gads_content_fragment_container);
            nonScrollRoot.addView(frameLayout4, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentAds fragmentAds = this.uniAds;
        if (fragmentAds != null) {
            // Releases the last loaded ad; the loader callback may also have recycled earlier
            // ones.
            fragmentAds.recycle();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Fragment fragment = this.contentFragment;
        if (fragment != null) {
            // Forwarded by hand so the child ad fragment knows when the tab is hidden.
            fragment.onHiddenChanged(hidden);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Must follow a matching onResume registration; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(this.batteryReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A null receiver returns the sticky battery intent without registering anything; its
        // status is read and discarded.
        getActivity().registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED")).getIntExtra("status", 1);
        if (this.isExpressContent) {
            AdsMarker adsManager2 = this.adsManager;
            String pageId = this.bottomAdsPage;
            WaterfallAdsManager waterfallAdsManager = (WaterfallAdsManager) adsManager2;
            Objects.requireNonNull(waterfallAdsManager);
            // getLoader can return null for the page, and in that case no express content is
            // loaded.
            final WaterfallAdsLoader loader = (WaterfallAdsLoader) waterfallAdsManager.getLoader(pageId, UniAds.AdsApiStyle.EXPRESS_ADS);
            // The fragment flag is written into the extension values only while the loader has not
            // started.
            if (loader != null && !loader.started) {
                loader.extensions.values.put("fragment", Boolean.TRUE);
            }
            if (loader != null) {
                loader.setExtension("scrollable_view_listener", this.scrollableViewListener);
                // The callback receives each loaded holder. It recycles any previous ad, stores
                // and listens to the new one, and places its fragment if this tab is still
                // attached.
                loader.setCallback(new AdsLoader<FragmentAds>() {
                    @Override
                    public void setListener(final AdsHolder<FragmentAds> adsHolder) {
                        final FragmentAds fragmentAds = adsHolder.get();
                        if (fragmentAds != null) {
                            FragmentAds uniAds = AdsTabFragment.this.uniAds;
                            if (uniAds != null) {
                                uniAds.recycle();
                            }


                            AdsTabFragment.this.uniAds = fragmentAds;
                            fragmentAds.setListener(new AdsStateListener() {

                                @Override
                                public void onAdShow(UniAds uniAds) {
                                    if (uniAds != null) {
                                        AdsTabFragment adsTabFragment = AdsTabFragment.this;
                                        Objects.requireNonNull(adsTabFragment);
                                    }
                                }

                                @Override
                                public void onAdClick(UniAds uniAds) {
                                    if (uniAds != null) {
                                        AdsTabFragment adsTabFragment = AdsTabFragment.this;
                                        Objects.requireNonNull(adsTabFragment);
                                    }
                                }

                                @Override
                                public void onAdClose(UniAds uniAds) {
                                    if (uniAds != null) {
                                        AdsTabFragment adsTabFragment = AdsTabFragment.this;
                                        Objects.requireNonNull(adsTabFragment);
                                    }
                                }
                            });
                            // getChildFragmentManager throws IllegalStateException when the
                            // fragment is not attached, so a late load after detach is only
                            // stored, never shown.
                            if (AdsTabFragment.this.isAdded()) {
                                AdsTabFragment adsTabFragment2 = AdsTabFragment.this;
                                adsTabFragment2.contentFragment = adsTabFragment2.uniAds.getFragment();
                                AdsTabFragment adsTabFragment3 = AdsTabFragment.this;
                                if (adsTabFragment3.contentFragment != null) {
                                    FragmentTransaction add = adsTabFragment3.getChildFragmentManager().beginTransaction();
                                    add.replace(R.id.gads_content_fragment_container, AdsTabFragment.this.contentFragment);
                                    // The load can finish after state is saved, when commit would
                                    // throw; this variant allows the transaction to be lost from
                                    // saved state instead.
                                    add.commitAllowingStateLoss();
                                }
                            }
                        }
                    }

                    @Override
                    public void release() {

                    }

                });
                loader.load(-1L);
            }
        } else {
            // Without express content, a carousel fragment built from the bottom carousel
            // arguments fills the content container at once.
            this.contentFragment = new AdsCarouselFragment();
            this.contentFragment.setArguments(this.bottomCarouselArgs);
            FragmentTransaction add2 = getChildFragmentManager().beginTransaction();
            add2.replace(R.id.gads_content_fragment_container, this.contentFragment);
            add2.commitAllowingStateLoss();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Fragment fragment = this.contentFragment;
        if (fragment != null) {
            // Forwarded so the child fragment sees the same visibility as the tab.
            fragment.setUserVisibleHint(isVisibleToUser);
        }
    }
}
