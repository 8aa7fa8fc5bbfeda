// Stand-in for the unserved Baidu Mobads SDK: BDAdConfig and its Builder. init() starts nothing;
// no ad is ever served.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    public void init() {
    }

    public static class Builder {
        public Builder setAppsid(String appsid) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig();
        }
    }
}
