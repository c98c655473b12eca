/*
 * First step of choosing a detail type: shows four option images and sends each to
 * DetailsSubType_Select_Activity with extra pass_detail_type set to 0, 1, 2 or 3, after the same
 * interstitial ad step that screen uses. The native ad size depends on the screen height in
 * pixels. Back uses the default handling.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdConfig;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.kaopiz.kprogresshud.KProgressHUD;

public class DetailsType_Select_Activity extends AppCompatActivity  {
    ImageView callDetailView,smsDetailView,otherDetailView,whatsappView;
    RelativeLayout mainLayout;
    TextView typeTextView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailstypeselect);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Height is in physical pixels, not dp, so phones of one size can fall on either side of
        // the threshold depending on density.
        int cpnt = outMetrics.heightPixels;
        // Heights above 1930 pixels get the large native ad and the rest the medium one; e.g. 2340
        // gives large and 1920 gives medium.
        if (cpnt > 1930) {
            AdManager.getInstance().showLargeNativeAd(this, findViewById(R.id.native_ad_container));
        } else {
            AdManager.getInstance().showMediumNativeAd(this, findViewById(R.id.native_ad_container));
        }

        mainLayout = findViewById(R.id.callerid_main_ll);
        typeTextView = findViewById(R.id.type_top_tv);
        String message = "Select Anyone Type of Details which \n" +
                "you want to get for\n";
        typeTextView.setText(message);
        callDetailView = findViewById(R.id.call_detail_iv);
        smsDetailView = findViewById(R.id.sms_detail_iv);
        otherDetailView = findViewById(R.id.other_detail_iv);
        // The four listeners differ only in the extra value; DetailsSubType_Select_Activity picks
        // its two images from it.
        callDetailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DetailsType_Select_Activity.this, DetailsSubType_Select_Activity.class);
                intent.putExtra("pass_detail_type",0);
                showAdThenStart(intent);
            }
        });
        smsDetailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DetailsType_Select_Activity.this, DetailsSubType_Select_Activity.class);
                intent.putExtra("pass_detail_type",1);
                showAdThenStart(intent);
            }
        });
        // Looked up apart from the other three images but wired the same way, with type 2.
        whatsappView = findViewById(R.id.whatsappdetails);
        whatsappView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DetailsType_Select_Activity.this, DetailsSubType_Select_Activity.class);
                intent.putExtra("pass_detail_type",2);
                showAdThenStart(intent);
            }
        });
        otherDetailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DetailsType_Select_Activity.this, DetailsSubType_Select_Activity.class);
                // Type 3 lands in the receiving screen's else branch, as would any value outside 0
                // to 2.
                intent.putExtra("pass_detail_type", 3);
                showAdThenStart(intent);
            }
        });
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    // Loads an interstitial ad and starts the given screen whether or not the ad loaded
    public void showAdThenStart(Intent intent) {
      // Same ad step as in DetailsSubType_Select_Activity: a dialog the user cannot cancel, fixed
      // at 60 of 100, until a load callback runs.
      final KProgressHUD[] progressHud = {KProgressHUD.create(this).setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE).setLabel("Ad Loading...").setMaxProgress(100).show().setCancellable(false)};


        progressHud[0].setProgress(60);

        AdRequest adRequest = new AdRequest.Builder().build();

        // AdConfig.interstitialAdId names the ad unit; a failed load still opens the next screen
        // through onAdFailedToLoad.
        InterstitialAd.load(this, AdConfig.interstitialAdId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                progressHud[0].dismiss();
                startActivity(intent);
                Log.i("TAG", loadAdError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                progressHud[0].dismiss();
                // The next screen is started before show is called on the loaded ad.
                startActivity(intent);
                interstitialAd = ad;
                if (interstitialAd != null) {
                    interstitialAd.show(DetailsType_Select_Activity.this);
                }
                Log.i("TAG", "onAdLoaded");


            }
        });
    }

    @Override
    public void onBackPressed() {
        // Default handling finishes this screen and returns to the one below it.
        super.onBackPressed();

    }
}
