/*
 * Keeps one lazily created AdManager whose six public methods all pass their activity and
 * container to showAd, so the size in a method's name changes nothing. Each call builds a new
 * AdLoader and sends a new request. Its callbacks either replace the container's children with the
 * ad's headline and show it, or hide the container.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native ads for the screens' ad containers. Every size goes the same way: a native ad is asked
 * for with AdConfig.adNativeId; a loaded ad's headline shows in the container, and on no fill the
 * container is hidden.
 */
public class AdManager {
    private static AdManager instance;

    /**
     * Synchronized so two first calls from different threads can't each create an instance.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void loadNativeAd(Activity activity, LinearLayout container) {
        showAd(activity, container);
    }

    public void showNativeAd(Activity activity, LinearLayout container) {
        showAd(activity, container);
    }

    public void showSecondaryNativeAd(Activity activity, LinearLayout container) {
        showAd(activity, container);
    }

    public void showSmallNativeAd(Activity activity, LinearLayout container) {
        showAd(activity, container);
    }

    public void showMediumNativeAd(Activity activity, LinearLayout container) {
        showAd(activity, container);
    }

    public void showLargeNativeAd(Activity activity, LinearLayout container) {
        showAd(activity, container);
    }

    private void showAd(final Activity activity, final LinearLayout container) {
        // The ID is read at call time, so it must be set in AdConfig before any screen asks for an
        // ad.
        AdLoader adLoader = new AdLoader.Builder(activity, AdConfig.adNativeId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        // Only the headline is used; no other native-ad asset is put on screen.
                        TextView headline = new TextView(activity);
                        headline.setText(ad.getHeadline());
                        // Removing old children first keeps a repeat load from stacking headlines
                        // in the same container.
                        container.removeAllViews();
                        container.addView(headline);
                        container.setVisibility(View.VISIBLE);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // GONE rather than INVISIBLE, so the empty container takes no space in the
                        // layout.
                        container.setVisibility(View.GONE);
                    }
                })
                .build();
        // A plain AdRequest with no targeting; every showAd call loads afresh, with nothing cached
        // between calls.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
