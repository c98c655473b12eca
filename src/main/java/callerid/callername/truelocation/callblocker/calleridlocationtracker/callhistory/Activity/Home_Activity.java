/*
 * Home menu screen: onCreate fills a native ad slot and registers seven feature icons with this
 * activity as their click listener. onClick maps the tapped view's id to a destination activity
 * and hands the Intent to launchWithAd. launchWithAd shows a non-cancellable progress dialog,
 * loads one interstitial ad, and starts the destination whether loading succeeds or fails. The
 * back icon has its own listener that calls onBackPressed, which only defers to the default back
 * handling.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdConfig;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdManager;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.BankInfo.Bank_service_activity;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory.Call_history_MainActivity;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.MobileTool.SettingActivity;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.Nearby.POI;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.NumLocatore.truecaller_Menu_Activity;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.SimActivity.Call_Activity;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.user.CallerActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.kaopiz.kprogresshud.KProgressHUD;

public class Home_Activity extends AppCompatActivity implements View.OnClickListener {

    ImageView backIv;
    /**
     * Set to the ad from the last successful load and to null after a failed one; it is only read
     * inside onAdLoaded, right after being set.
     */
    private InterstitialAd interstitialAd;
    ImageView bankInfoView;
    ImageView userView;
    ImageView getNumberView;
    ImageView mobileToolView;
    ImageView nearbyView;
    ImageView numberLocationView;
    ImageView callHistoryView;

    // Shows a progress dialog while an interstitial ad loads, then opens the given screen.
    public void launchWithAd(final Intent intent) {
        // Because the dialog is non-cancellable, the user can't dismiss it; only the two load
        // callbacks below close it.
        final KProgressHUD progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE).setLabel("Ad Loading...").setMaxProgress(100).show().setCancellable(false);
        // A fixed 60 of the maximum 100; nothing updates it later, so the ring stays at that point
        // until the dialog is dismissed.
        progressHud.setProgress(60);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so this method returns at once and the destination opens only
        // from a callback; a new ad is requested on every call.
        InterstitialAd.load(this, AdConfig.interstitialAdId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                progressHud.dismiss();
                // Navigation still happens when the ad fails, so a load error never leaves the
                // user on this screen.
                Home_Activity.this.startActivity(intent);
                Log.i("TAG", adError.getMessage());
                Home_Activity.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                progressHud.dismiss();
                // The destination is started first and the ad is shown afterwards with this
                // activity as host, both from the same callback.
                Home_Activity.this.startActivity(intent);
                Home_Activity.this.interstitialAd = ad;
                if (Home_Activity.this.interstitialAd != null) {
                    Home_Activity.this.interstitialAd.show(Home_Activity.this);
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
    public void onClick(View view) {
        Intent intent;
        // Each case matches one of the seven ids registered in onCreate; any other id hits default
        // and returns, so no ad loads and nothing opens.
        switch (view.getId()) {
            case R.id.bankinfo:
                intent = new Intent(this, Bank_service_activity.class);
                break;
            case R.id.btn_user:
                intent = new Intent(this, CallerActivity.class);
                break;
            case R.id.callhistory:
                intent = new Intent(this, Call_history_MainActivity.class);
                break;
            case R.id.iv_getnumber:
                intent = new Intent(this, Call_Activity.class);
                break;
            case R.id.mobiletool:
                intent = new Intent(this, SettingActivity.class);
                break;
            case R.id.nearby:
                intent = new Intent(this, POI.class);
                break;
            case R.id.numberlocation:
                intent = new Intent(this, truecaller_Menu_Activity.class);
                break;
            default:
                return;
        }
        launchWithAd(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.home_activity);
        AdManager.getInstance().showNativeAd(this, (LinearLayout) findViewById(R.id.native_ad_container));
        // Each lookup assumes the id exists in home_activity; if the layout lacks it, the result
        // is null and the next setOnClickListener call throws.
        this.mobileToolView = (ImageView) findViewById(R.id.mobiletool);
        this.mobileToolView.setOnClickListener(this);
        this.bankInfoView = (ImageView) findViewById(R.id.bankinfo);
        this.bankInfoView.setOnClickListener(this);
        this.nearbyView = (ImageView) findViewById(R.id.nearby);
        this.nearbyView.setOnClickListener(this);
        this.userView = (ImageView) findViewById(R.id.btn_user);
        this.userView.setOnClickListener(this);
        this.getNumberView = (ImageView) findViewById(R.id.iv_getnumber);
        this.getNumberView.setOnClickListener(this);
        this.numberLocationView = (ImageView) findViewById(R.id.numberlocation);
        this.numberLocationView.setOnClickListener(this);
        this.callHistoryView = (ImageView) findViewById(R.id.callhistory);
        this.callHistoryView.setOnClickListener(this);
        // The back icon gets a separate listener, so its id never reaches the switch in onClick.
        this.backIv = (ImageView) findViewById(R.id.back_iv);
        this.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Home_Activity.this.onBackPressed();
            }
        });
    }
}
