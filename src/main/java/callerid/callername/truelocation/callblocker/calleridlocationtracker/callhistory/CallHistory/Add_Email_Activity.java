/*
 * Collects an email address for the phone number in CallSession.phoneNumber, records it, and moves
 * on to the success screen. onCreate pre-fills the field from the EMAIL_ADDRESS preference. On
 * submit the trimmed text must match emailPattern, and then the call-history database is checked
 * for that number. An existing row supplies the number, email and name copied into CallSession; a
 * missing one is inserted with the typed email and an empty name. Either way the typed email is
 * saved to preferences, and the next screen opens through showAdThenStart, which finishes this
 * activity.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdConfig;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.kaopiz.kprogresshud.KProgressHUD;

public class Add_Email_Activity extends AppCompatActivity {
    CallHistoryDatabase callHistoryDb;
    HistoryPrefs prefs;
    RelativeLayout mainLayout;
    EditText emailEdit;
    ImageView submitButton;

    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
    /**
     * Set only inside the load callbacks, and null after a failed load.
     */
    private InterstitialAd interstitialAd;

    /**
     * Shows a non-cancellable progress spinner fixed at 60 of 100 while an interstitial loads.
     * When the load fails or succeeds, it opens the given intent and finishes this activity, so
     * the next screen appears once loading ends either way. Only on success is the ad then shown.
     */
    public void showAdThenStart(Intent intent) {
        KProgressHUD progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
                .setLabel("Ad Loading...")
                .setMaxProgress(100)
                .show()
                .setCancellable(false);
        progressHud.setProgress(60);
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                this,
                AdConfig.interstitialAdId,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        progressHud.dismiss();
                        Add_Email_Activity.this.startActivity(intent);
                        finish();
                        Log.i("TAG", error.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        progressHud.dismiss();
                        Add_Email_Activity.this.startActivity(intent);
                        finish();
                        interstitialAd = ad;
                        if (Add_Email_Activity.this.interstitialAd != null) {
                            Add_Email_Activity.this.interstitialAd.show(Add_Email_Activity.this);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addemail);
        LinearLayout adLayout = findViewById(R.id.native_ad_container);
        AdManager.getInstance().showNativeAd(this, adLayout);
        callHistoryDb = new CallHistoryDatabase(this);
        mainLayout = findViewById(R.id.callerid_main_ll);
        emailEdit = findViewById(R.id.email_edittext);
        submitButton = findViewById(R.id.submit_tv);

        prefs = new HistoryPrefs(this);

        // Pre-fills with the email saved by the last successful submit; a null or empty value
        // leaves the field as the layout defines it.
        String email = prefs.getString("EMAIL_ADDRESS");

        if (email != null && email.length() > 0) {
            emailEdit.setText("" + email);
        }
        findViewById(R.id.back_iv).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
        submitButton.setOnClickListener(
                new View.OnClickListener() {
                    @SuppressLint("LongLogTag")
                    @Override
                    public void onClick(View v) {
                        // Trimmed, so surrounding spaces neither fail the pattern nor get stored.
                        String email = emailEdit.getText().toString().trim();

                        if (email.length() != 0) {
                            if (email.length() > 0) {
                                if (email.matches(emailPattern)) {
                                    {
                                        // CallSession.phoneNumber must already be set, as
                                        // Call_history_MainActivity does before leaving. This
                                        // lookup decides whether the stored row or the typed input
                                        // fills CallSession.
                                        if (callHistoryDb.existsByNumber(CallSession.phoneNumber)) {
                                            // For a known number the typed email is not written to
                                            // the database: CallSession.email takes the stored
                                            // value, and the typed one goes only to preferences.
                                            CallHistoryItem callHistoryItem = callHistoryDb.findByNumber(CallSession.phoneNumber);
                                            CallSession.number = callHistoryItem.getNumber();
                                            CallSession.email = callHistoryItem.getEmail();
                                            CallSession.resultName = callHistoryItem.getName();

                                            prefs.putString("EMAIL_ADDRESS", "" + (email));
                                            CallSession.sourceScreen = 0;
                                            showAdThenStart(new Intent(Add_Email_Activity.this, Success_Screen_Activity.class));
                                        } else {
                                            // A new number gets a row holding the typed email, and
                                            // CallSession is filled from the input with an empty
                                            // name.
                                            callHistoryDb.insertHistory(CallSession.phoneNumber, email);

                                            CallSession.number = CallSession.phoneNumber;
                                            CallSession.email = email;
                                            CallSession.resultName = "";

                                            prefs.putString("EMAIL_ADDRESS", "" + (email));
                                            CallSession.sourceScreen = 0;
                                            showAdThenStart(new Intent(Add_Email_Activity.this, Success_Screen_Activity.class));
                                        }
                                    }
                                } else {
                                    Toast.makeText(Add_Email_Activity.this, "Email Address is not valid!", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(Add_Email_Activity.this, "Please enter valid Email!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Reached when the trimmed input is empty.
                            Toast.makeText(Add_Email_Activity.this, "Please Enter Vallid email Adrres", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
