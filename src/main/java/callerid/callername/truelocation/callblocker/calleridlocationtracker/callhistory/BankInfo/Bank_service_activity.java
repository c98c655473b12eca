/*
 * Bank service screen: onCreate shows a native ad and places a new BankListFragment in
 * fragment_container_bank. The fragment sends each bank tap back through launchWithAd.
 * launchWithAd shows a non-cancellable progress dialog, loads an interstitial, and then starts the
 * given screen whether or not the ad loaded.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.BankInfo;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdConfig;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Hosts BankListFragment. It must implement the listener interface, or the fragment's onAttach throws.
 * The fragment also casts its context to this class to call launchWithAd.
 */
public class Bank_service_activity extends AppCompatActivity implements BankListFragment.OnFragmentInteractionListener {
    /**
     * Set from the last successful load and to null after a failure; it is read only in
     * onAdLoaded.
     */
    private InterstitialAd interstitialAd;

    // Shows a progress dialog while an interstitial ad loads, then opens the given screen.
    public void launchWithAd(final Intent intent) {
        final KProgressHUD progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE).setLabel("Ad Loading...").setMaxProgress(100).show().setCancellable(false);
        // Fixed at 60 of 100 and never updated; only the callbacks below dismiss the dialog.
        progressHud.setProgress(60);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Asynchronous, with a new request per call; the Intent is started from whichever callback
        // fires.
        InterstitialAd.load(this, AdConfig.interstitialAdId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                progressHud.dismiss();
                Bank_service_activity.this.startActivity(intent);
                Log.i("TAG", adError.getMessage());
                Bank_service_activity.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                progressHud.dismiss();
                // The destination starts first, then the loaded ad is shown with this activity as
                // host.
                Bank_service_activity.this.startActivity(intent);
                Bank_service_activity.this.interstitialAd = ad;
                if (Bank_service_activity.this.interstitialAd != null) {
                    Bank_service_activity.this.interstitialAd.show(Bank_service_activity.this);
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_bank_service_activity);
        // The ad slot is filled before the fragment is added, using the same native ad call as
        // Home_Activity.
        AdManager.getInstance().showNativeAd(this, (LinearLayout) findViewById(R.id.native_ad_container));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace puts a newly created fragment in the container each time onCreate runs.
        fragmentTransaction.replace(R.id.fragment_container_bank, BankListFragment.newInstance());
        fragmentTransaction.commit();
    }
}
