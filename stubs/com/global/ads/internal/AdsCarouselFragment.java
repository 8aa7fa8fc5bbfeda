// Stand-in for the unserved global-ads SDK: AdsCarouselFragment, the ad carousel a lock-screen tab
// shows from its carousel arguments. No ad is ever filled, so it has no view.
package com.global.ads.internal;

import androidx.fragment.app.Fragment;

public class AdsCarouselFragment extends Fragment {
}
