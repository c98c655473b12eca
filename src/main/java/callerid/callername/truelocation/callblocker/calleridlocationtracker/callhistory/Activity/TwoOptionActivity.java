/*
 * Two-choice entry screen: onCreate shows a secondary native ad, may ask for storage and
 * settings-write permissions, and wires two images. Their taps build an Intent for either the call
 * history screen or Home_Activity. Both go through launchWithAd, which shows a non-cancellable
 * progress dialog and loads an interstitial. It then starts the chosen screen from whichever load
 * callback fires, showing the ad afterwards on success.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdConfig;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdManager;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory.Call_history_MainActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.kaopiz.kprogresshud.KProgressHUD;

public class TwoOptionActivity extends AppCompatActivity {
    ImageView backButton;
    /**
     * Holds the ad from the latest successful load, or null after a failure; it is read only in
     * onAdLoaded, just after assignment.
     */
    private InterstitialAd interstitialAd;
    ImageView callHistoryImage;
    ImageView callerIdImage;

    // Shows a progress dialog while an interstitial ad loads, then opens the given screen.
    public void launchWithAd(final Intent intent) {
        // The dialog stays at a fixed 60 of 100 and the user can't cancel it, so only the
        // callbacks below dismiss it.
        final KProgressHUD progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE).setLabel("Ad Loading...").setMaxProgress(100).show().setCancellable(false);
        progressHud.setProgress(60);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Asynchronous: the method returns immediately, and a fresh ad request is made on every
        // tap.
        InterstitialAd.load(this, AdConfig.interstitialAdId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                progressHud.dismiss();
                // A failed load still opens the screen, so navigation never depends on an ad.
                TwoOptionActivity.this.startActivity(intent);
                Log.i("TAG", adError.getMessage());
                TwoOptionActivity.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                progressHud.dismiss();
                // startActivity comes before show, so the new screen is launched first and then
                // the ad is shown with this activity as host.
                TwoOptionActivity.this.startActivity(intent);
                TwoOptionActivity.this.interstitialAd = ad;
                if (TwoOptionActivity.this.interstitialAd != null) {
                    TwoOptionActivity.this.interstitialAd.show(TwoOptionActivity.this);
                }
                Log.i("TAG", "onAdLoaded");
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_two_option);
        // Uses AdManager's secondary native ad, unlike Home_Activity, which calls showNativeAd.
        AdManager.getInstance().showSecondaryNativeAd(this, (LinearLayout) findViewById(R.id.native_ad_container));
        this.backButton = (ImageView) findViewById(R.id.back_iv);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TwoOptionActivity.this.onBackPressed();
            }
        });
        // The request below runs only on API 23 and up, and only when any one of the three is
        // missing; settings-write is granted in system settings, so Settings.System.canWrite tells
        // it. All three names are then passed together with code 10, even if only one is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || !Settings.System.canWrite(getApplicationContext()))) {
            // requestPermissions returns without waiting for the user's answer, and the code goes
            // on to wire the listeners whatever the user decides.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS}, 10);
        }
        // Both lookups assume the ids exist in activity_two_option; if the layout lacks one, the
        // result is null and the following setOnClickListener throws.
        this.callHistoryImage = (ImageView) findViewById(R.id.img_callhistory);
        this.callerIdImage = (ImageView) findViewById(R.id.img_callerid);
        this.callHistoryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TwoOptionActivity.this, Call_history_MainActivity.class);
                TwoOptionActivity.this.launchWithAd(intent);
            }
        });
        this.callerIdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Home_Activity then runs its own ad flow for each feature it opens, so this path
                // meets two interstitial loads.
                Intent intent = new Intent(TwoOptionActivity.this, Home_Activity.class);
                TwoOptionActivity.this.launchWithAd(intent);
            }
        });
    }
}
