// Stand-in for Google Mobile Ads (not served): a native-ad loader whose every load reports no fill.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * loadAd reports no fill instead of requesting an ad, as Google Mobile Ads does; forNativeAd
 * ignores its listener.
 */
public class AdLoader {
    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        LoadAdError.reportNoFill(new LoadAdError.NoFillReceiver() {
            @Override
            public void onNoFill(LoadAdError error) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }

    public static class Builder {
        private AdListener adListener = new AdListener() {
        };

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
