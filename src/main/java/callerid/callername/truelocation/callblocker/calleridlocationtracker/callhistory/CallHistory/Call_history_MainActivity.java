/*
 * Asks for a phone number, validates it, and after a confirmation dialog opens the details-type
 * screen with the number left in CallSession.phoneNumber. onCreate picks the native ad size from
 * the screen height and seeds the phone field with the device locale's country. It also wires the
 * submit, recent-history and back buttons. Each forward move goes through showAdThenStart, which
 * loads an interstitial and starts the target whether or not the ad loads. Unlike the email
 * screen's version, it does not finish this activity, so it stays beneath the screen it opens.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdConfig;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Locale;

public class Call_history_MainActivity extends AppCompatActivity {
    RelativeLayout mainLayout;
    PhoneEditText phoneEdit;
    ImageView submitButton;
    /**
     * Holds the last loaded interstitial; reset to null on a failed load.
     */
    private InterstitialAd interstitialAd;
    /**
     * The HUD cannot be cancelled and sits at 60 of 100 until a load callback dismisses it. Both
     * callbacks start the intent, and only onAdLoaded then shows the ad using this activity.
     */
    public void showAdThenStart(Intent intent) {
        com.kaopiz.kprogresshud.KProgressHUD progressHud = com.kaopiz.kprogresshud.KProgressHUD.create(this)
                .setStyle(com.kaopiz.kprogresshud.KProgressHUD.Style.ANNULAR_DETERMINATE)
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
                        Call_history_MainActivity.this.startActivity(intent);
                        Log.i("TAG", error.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        progressHud.dismiss();
                        Call_history_MainActivity.this.startActivity(intent);
                        interstitialAd = ad;
                        if (Call_history_MainActivity.this.interstitialAd != null) {
                            Call_history_MainActivity.this.interstitialAd.show(Call_history_MainActivity.this);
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
    TextView enterNumberTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_callhistorymain);
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Holds the display height in pixels. Screens taller than 1930 px get the
        // full native ad, and shorter ones get the small one.
        float screenHeight = outMetrics.heightPixels;
        if (screenHeight > 1930) {
            LinearLayout adLayout = findViewById(R.id.native_ad_container);
            AdManager.getInstance().showNativeAd(this, adLayout);           } else {
            LinearLayout adLayout = findViewById(R.id.native_ad_container);
            AdManager.getInstance().showSmallNativeAd(this, adLayout);           }

        mainLayout = findViewById(R.id.callerid_main_ll);
        phoneEdit = findViewById(R.id.edit_text_number);
        submitButton = findViewById(R.id.submit_tv);
        enterNumberTitle = findViewById(R.id.enternumber_title);
        // From API 24 (N) the primary locale comes from getLocales(); older versions read the
        // single locale field. getCountry() gives a region code such as US.
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getResources().getConfiguration().getLocales().get(0) : getResources().getConfiguration().locale;
        String localeCountryCode = locale.getCountry();
        Log.e("getcountrycodecurrent", "localeCountryCode   ::  " + localeCountryCode);
        phoneEdit.setHint(R.string.phone_hint);
        // The locale's region code is handed to the phone field as its default country.
        phoneEdit.setDefaultCountry(localeCountryCode);
        submitButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // flag mirrors isValid(). The field's error text is cleared on a valid
                        // entry and set on an invalid one, and the toast below repeats the
                        // message.
                        boolean flag = true;
                        if (phoneEdit.isValid()) {
                            phoneEdit.setError(null);
                        } else {
                            flag = false;
                            phoneEdit.setError(getString(R.string.invalid_phone_number));
                        }
                        if (flag) {
                            // Stored before the dialog opens, so the number stays in CallSession
                            // even if the user taps No; Add_Email_Activity later looks it up from
                            // there.
                            CallSession.phoneNumber = phoneEdit.getPhoneNumber();
                            AlertDialog.Builder builder = new AlertDialog.Builder(Call_history_MainActivity.this);
                            View view = getLayoutInflater().inflate(R.layout.confirm_dialog, null);
                            TextView textView = view.findViewById(R.id.confirm_num_tv);
                            textView.setText("Are you sure you want to get information of\n" + CallSession.phoneNumber + "\nnumber?");
                            builder.setView(view);
                            // The dialog shows the inflated confirm_dialog view, whose yes and no
                            // images handle the two outcomes; both dismiss the dialog first.
                            final AlertDialog dialog = builder.create();
                            ImageView yes = (ImageView) view.findViewById(R.id.yes);
                            yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(Call_history_MainActivity.this, DetailsType_Select_Activity.class);
                                    // The dialog is dismissed first so it is not left on screen
                                    // under the HUD while the ad loads.
                                    showAdThenStart(intent);
                                }
                            });
                            ImageView no = (ImageView) view.findViewById(R.id.no);
                            no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                            // Clears the dialog window's default background so only the custom
                            // layout's own shape shows.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        } else {
                            Toast.makeText(Call_history_MainActivity.this, R.string.invalid_phone_number, Toast.LENGTH_LONG).show();
                        }
                    }
                });
        // The recent-history icon is made visible here, and it opens the stored history list
        // through the same ad step.
        findViewById(R.id.recent_iv).setVisibility(View.VISIBLE);
        findViewById(R.id.recent_iv).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAdThenStart(new Intent(Call_history_MainActivity.this, History_db_ListingActivity.class));
                    }
                });
        findViewById(R.id.back_iv).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
    }
}
