/*
 * Presents a menu with a native ad and two buttons that open the STD and ISD code lists. onCreate
 * reads the display height to pick the large or regular native ad layout, then wires the buttons.
 * Each code-list button goes through loadAdThenStart, which requests a fresh interstitial and
 * starts the target activity in both the loaded and failed callbacks. The back icon calls
 * onBackPressed, which only defers to the default behaviour.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.NumLocatore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdConfig;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.kaopiz.kprogresshud.KProgressHUD;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class truecaller_Menu_Activity extends AppCompatActivity {

    ImageView backButton, stdButton, isdButton;
    private InterstitialAd adInterstitial;

    // Shows a progress HUD while an interstitial loads, then opens the target screen and shows the ad if it loaded.
    public void loadAdThenStart(final Intent intent) {
        // The user cannot cancel the HUD, and its progress is fixed at 60 of 100. It is never
        // advanced while waiting, only dismissed in either callback.
        final KProgressHUD progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE).setLabel("Ad Loading...").setMaxProgress(100).show().setCancellable(false);
        progressHud.setProgress(60);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Every call sends a new request with the configured ad unit id, so no ad loaded on an
        // earlier tap is reused.
        InterstitialAd.load(this, AdConfig.interstitialAdId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                progressHud.dismiss();
                // The target activity is started first, and the ad is shown afterwards from this
                // activity.
                startActivity(intent);
                adInterstitial = interstitialAd;
                if (adInterstitial != null) {
                    adInterstitial.show(truecaller_Menu_Activity.this);
                }
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                progressHud.dismiss();
                // Failure still opens the target, and the field is reset so no earlier ad stays
                // referenced.
                startActivity(intent);
                Log.i("TAG", adError.getMessage());
                adInterstitial = null;
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truecaller__menu_);
        // heightPixels from these metrics is in raw pixels, not density-independent units.
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // Picks the ad layout by pixel height: a 2340 px tall display takes the showLargeNativeAd branch, a 1920
        // px one the showNativeAd branch, which needs the container to be a LinearLayout.
        if (displayMetrics.heightPixels > 1930) {
            AdManager.getInstance().showLargeNativeAd(this, findViewById(R.id.native_ad_container));
        } else {
            AdManager.getInstance().showNativeAd(this, (LinearLayout) findViewById(R.id.native_ad_container));
        }
        this.stdButton =  findViewById(R.id.stdcodes);
        this.isdButton =  findViewById(R.id.isdcodes);
        this.backButton = (ImageView) findViewById(R.id.img_back);

        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Routes the on-screen back icon through the same path as the system back key.
                truecaller_Menu_Activity.this.onBackPressed();
            }
        });
        this.stdButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Each tap builds its own Intent and starts a separate ad load.
                truecaller_Menu_Activity.this.loadAdThenStart(new Intent(truecaller_Menu_Activity.this, STD_Codes_List.class));
            }
        });
        this.isdButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                truecaller_Menu_Activity.this.loadAdThenStart(new Intent(truecaller_Menu_Activity.this, ISD_Codes_List.class));
            }
        });

    }

}
