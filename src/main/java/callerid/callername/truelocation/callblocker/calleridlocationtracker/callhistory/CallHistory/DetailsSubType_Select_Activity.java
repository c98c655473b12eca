/*
 * Second step of choosing a detail type: reads the type passed by DetailsType_Select_Activity,
 * sets the two option images for it, and sends either option to Add_Email_Activity after an
 * interstitial ad load. Both options start the same screen with no extras, so the chosen type and
 * option do not reach it. A progress dialog the user cannot cancel stays up while the ad loads,
 * and one of the load callbacks dismisses it and opens the next screen.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdConfig;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.kaopiz.kprogresshud.KProgressHUD;

public class DetailsSubType_Select_Activity extends AppCompatActivity implements View.OnClickListener{

    RelativeLayout mainLayout;
    /**
     * Stays 0, the call image set, when no extras arrive.
     */
    int detailType = 0;
    ImageView optionOneView,optionTwoView;
    private InterstitialAd interstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailssubtypeselect);
        AdManager.getInstance().showLargeNativeAd(this,findViewById(R.id.native_ad_container));
        Bundle extras = getIntent().getExtras();
        if ( extras != null ) {
            // getInt gives 0 when the key is missing, the same as the field default.
            detailType = extras.getInt("pass_detail_type");
        }

        mainLayout = findViewById(R.id.callerid_main_ll);
        optionOneView = findViewById(R.id.sub_detail_one_iv);
        optionTwoView =findViewById(R.id.sub_detail_two_iv);
        optionOneView.setOnClickListener(this);
        optionTwoView.setOnClickListener(this);
        // Values match those put by DetailsType_Select_Activity: 0 calls, 1 SMS, 2 chat history; 3
        // and any other value take the last set.
        if(detailType==0){
            optionOneView.setImageResource(R.drawable.btn_phone_incoming);
            optionTwoView.setImageResource(R.drawable.btn_phone_outgoing);
        }else if(detailType==1){
            optionOneView.setImageResource(R.drawable.btn_sms_incoming);
            optionTwoView.setImageResource(R.drawable.btn_sms_outgoing);
        }else if(detailType==2){
            optionOneView.setImageResource(R.drawable.btn_chat_history);
            optionTwoView.setImageResource(R.drawable.btn_whatsapp_allhistory);
        }else{
            optionOneView.setImageResource(R.drawable.btn_social_other);
            optionTwoView.setImageResource(R.drawable.btn_any_other);
        }


        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    public void onFirstOptionSelected(int position) {
        Intent intent = new Intent(DetailsSubType_Select_Activity.this, Add_Email_Activity.class);
        showAdThenStart(intent);
    }

    public void onSecondOptionSelected(int position) {
        Intent intent = new Intent(DetailsSubType_Select_Activity.this, Add_Email_Activity.class);
        showAdThenStart(intent);
    }

    // Loads an interstitial ad and starts the given screen whether or not the ad loaded
    public void showAdThenStart(Intent intent) {
        // The one-element final array lets the anonymous callback reach the dialog;
        // setCancellable(false) keeps it up until a callback dismisses it.
        final KProgressHUD[] progressHud = {KProgressHUD.create(this).setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE).setLabel("Ad Loading...").setMaxProgress(100).show().setCancellable(false)};


        // Progress is set once to 60 of 100 and nothing moves it afterwards.
        progressHud[0].setProgress(60);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Each callback dismisses the dialog and starts the intent, so the next screen opens
        // whether or not an ad is served.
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
                    interstitialAd.show(DetailsSubType_Select_Activity.this);
                }
                Log.i("TAG", "onAdLoaded");


            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Two separate checks; a view has one id, so at most one option runs per click.
        if(id==R.id.sub_detail_one_iv){
            onFirstOptionSelected(0);
        }
        if(id==R.id.sub_detail_two_iv){
            onSecondOptionSelected(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
