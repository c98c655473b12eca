/*
 * Serves as a menu of tool screens. Each button opens one activity, and every button except data
 * usage goes through showAdThenStart first. A native ad fills the ad container, sized by screen
 * height, and the back arrow acts like the system back key. The single onClick chooses the target
 * by view id, so any button registered with setOnClickListener(this) needs a matching case there.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.MobileTool;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.kaopiz.kprogresshud.KProgressHUD;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView callerInfoButton;
    ImageView dataUsageButton;
    ImageView deviceInfoButton;
    ImageView audioManagerButton;
    ImageView systemUsageButton;
    ImageView backButton;
    /**
     * Holds the interstitial from the latest load. It is set to the ad on success and cleared to
     * null on failure.
     */
    private InterstitialAd interstitialAd;

    /**
     * Shows a non-cancellable progress dialog, requests an interstitial, and starts the target
     * intent once the request settles, whether it succeeds or fails. On failure the activity
     * starts with no ad. On success it starts and the loaded ad is then shown from this activity.
     * The dialog's progress is set once, to 60 of 100, and never advances.
     */
    public void showAdThenStart(final Intent intent) {
        final KProgressHUD progressDialog = KProgressHUD.create(this).setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE).setLabel("Ad Loading...").setMaxProgress(100).show().setCancellable(false);
        progressDialog.setProgress(60);


        AdRequest adRequest = new AdRequest.Builder().build();
        // intent and progressDialog are final, so this anonymous callback can capture them.
        // Nothing happens until the load completes.
        InterstitialAd.load(this, AdConfig.interstitialAdId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                progressDialog.dismiss();
                startActivity(intent);
                Log.i("TAG", loadAdError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                progressDialog.dismiss();
                startActivity(intent);
                interstitialAd = ad;
                if (interstitialAd != null) {
                    interstitialAd.show(SettingActivity.this);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // A 2340-pixel-tall display takes the large ad. Displays of 1930 pixels or less take the
        // small native ad rather than the regular one the tool screens use.
        if (outMetrics.heightPixels > 1930) {
            AdManager.getInstance().showLargeNativeAd(this, (LinearLayout) findViewById(R.id.native_ad_container));
        } else {
            AdManager.getInstance().showSmallNativeAd(this, (LinearLayout) findViewById(R.id.native_ad_container));
        }
        callerInfoButton = (ImageView) findViewById(R.id.caller_info);
        callerInfoButton.setOnClickListener(this);
        deviceInfoButton = (ImageView) findViewById(R.id.device_info);
        deviceInfoButton.setOnClickListener(this);
        systemUsageButton = (ImageView) findViewById(R.id.system_usage);
        systemUsageButton.setOnClickListener(this);
        audioManagerButton = (ImageView) findViewById(R.id.audio_manager);
        audioManagerButton.setOnClickListener(this);
        dataUsageButton = (ImageView) findViewById(R.id.data_usage);
        dataUsageButton.setOnClickListener(this);
        backButton = (ImageView) findViewById(R.id.back_iv);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ids with no case fall to default and do nothing. The back arrow never reaches here
        // because it has its own listener.
        switch (v.getId()) {
            case R.id.caller_info:
                // The intent is built here but started only inside the ad load callback.
                showAdThenStart(new Intent(this, Caller_info_activity.class));
                return;
            case R.id.data_usage:
                // Opens the system Settings data-usage screen by explicit component, without an
                // ad. If that activity is absent on the device, the tap does nothing.
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            case R.id.device_info:
                // Device info, system usage and audio manager follow the same ad-then-start path
                // as caller info.
                showAdThenStart(new Intent(this, Device_info_activity.class));
                return;
            case R.id.system_usage:
                showAdThenStart(new Intent(this, System_usage_activity.class));
                return;
            case R.id.audio_manager:
                showAdThenStart(new Intent(this, Audio_manager_activity.class));
                return;
            default:
                return;
        }

    }
}
