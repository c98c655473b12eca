package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.BankInfo;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.w_2;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdConfig;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdManager;

import com.google.android.gms.ads.m_2;
import com.kaopiz.kprogresshud.f_2;

/**
 * Hosts BankListFragment. It must implement the listener interface, or the fragment's k0 throws.
 * The fragment also casts its context to this class to call launchWithAd.
 */
public class Bank_service_activity extends AppCompatActivity implements BankListFragment.OnFragmentInteractionListener {
    private w2.a_2 interstitialAd;

    // Shows a progress dialog while an interstitial ad loads, then opens the given screen.
    public void launchWithAd(final Intent intent) {
        final f_2 progressHud = f_2.i(this).p(f_2.d_2.ANNULAR_DETERMINATE).m("Ad Loading...").n(100).q().l(false);
        progressHud.o(60);
        com.google.android.gms.ads.f_2 adRequest = new com.google.android.gms.ads.f_2.a_2().c();
        w2.a_2.a(this, AdConfig.interstitialAdId, adRequest, new w2.b_2() {
            @Override
            public void a(m_2 adError) {
                progressHud.j();
                Bank_service_activity.this.startActivity(intent);
                Log.i("TAG", adError.c());
                Bank_service_activity.this.interstitialAd = null;
            }

            @Override
            public void b(w2.a_2 interstitialAd2) {
                progressHud.j();
                Bank_service_activity.this.startActivity(intent);
                Bank_service_activity.this.interstitialAd = interstitialAd2;
                if (Bank_service_activity.this.interstitialAd != null) {
                    Bank_service_activity.this.interstitialAd.d(Bank_service_activity.this);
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
        // activity_bank_service_activity must contain native_ad_container as a LinearLayout.
        AdManager.getInstance().showNativeAd(this, (LinearLayout) findViewById(R.id.native_ad_container));
        // This runs on every onCreate, and the bundle is not checked. A recreated activity repeats
        // this step with a new BankListFragment for fragment_container_bank.
        w_2 fragmentTransaction = B().l();
        fragmentTransaction.n(R.id.fragment_container_bank, BankListFragment.newInstance());
        fragmentTransaction.g();
    }
}
