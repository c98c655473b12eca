/*
 * Serves as the entry splash. It posts this app's package name to the global-data endpoint and
 * copies the returned ad unit ids, account details, app-id lists and flags into the static
 * AdConfig fields that the other screens read. When app_live is true, it waits 500 ms and loads an
 * app-open ad, then calls openNextScreen after the ad is dismissed or fails to show, or straight
 * away if the ad fails to load. When app_live is false, it opens the store page for newappurl
 * instead and stays on this screen. openNextScreen picks SecondSplashActivity or
 * ThirdSplashActivity from AdConfig.flag.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdConfig;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.StringRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public class FirstSplashActivity extends AppCompatActivity {

    /**
     * Assigned in loadOpenAd and passed to AppOpenAd.load.
     */
    private AppOpenAd.AppOpenAdLoadCallback adListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.aa_activity_firstsplash);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The config fetch is the only trigger here; ad loading and navigation all follow from its
        // callbacks.
        fetchConfig();
    }

    /**
     * Depends on AdConfig.adAppOpenId, which fetchConfig sets before it schedules this call.
     */
    private void loadOpenAd() {

        adListener = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load skips the ad and goes straight to the next screen.
                openNextScreen();
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {

                // A loaded ad is shown at once; navigation then waits for the callbacks set in
                // showInterstitial.
                showInterstitial(ad);

            }
        };

        AppOpenAd.load(
                FirstSplashActivity.this,
                AdConfig.adAppOpenId,
                new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                adListener);
    }

    /**
     * Opens the URL with ACTION_VIEW. If no installed app can handle it, only a toast is shown and
     * this activity is not finished.
     */
    private void openPlayStore(String url) {
        Uri uri = Uri.parse(url);
        Intent goPlaystore = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goPlaystore);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(FirstSplashActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * POSTs the form parameter packagename to baseUrl + apiPath + globalDataEndpoint on a new
     * request queue, with a 75-second timeout and one retry.
     */
    public void fetchConfig() {

        Request<String> requestFetchConfig = new StringRequest(Request.Method.POST,
                AdConfig.baseUrl + AdConfig.apiPath + AdConfig.globalDataEndpoint, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                try {

                    JSONObject main = new JSONObject(response);
                    // Each element of "globalappdata" overwrites the same AdConfig fields and then
                    // runs the branch below, so the values left in AdConfig come from the last
                    // element.
                    JSONArray mainArray = main.getJSONArray("globalappdata");
                    for (int i = 0; i < mainArray.length(); i++) {
                        JSONObject object = mainArray.getJSONObject(i);

                        // org.json getBoolean accepts a JSON boolean or the strings "true" and
                        // "false", and throws on a missing key or any other value.
                        AdConfig.flag = object.getBoolean("flag");

                        AdConfig.adBannerId = object.getString("app_ad_banner");
                        AdConfig.interstitialAdId = object.getString("app_ad_interstitial");
                        AdConfig.adNativeId = object.getString("app_ad_native");
                        AdConfig.adAppOpenId = object.getString("app_ad_open_ads");
                        AdConfig.fbBannerId = object.getString("app_fb_banner");
                        AdConfig.fbInterstitialId = object.getString("app_fb_interstitial");
                        AdConfig.fbNativeId = object.getString("app_fb_native");
                        AdConfig.fbNativeBannerId = object.getString("app_fb_native_banner");
                        AdConfig.fbOnOff = object.getString("app_fb_on_off");

                        AdConfig.accName = object.getString("app_acc_name");
                        AdConfig.accLink = object.getString("app_acc_link");
                        AdConfig.accPolicyUrl = object.getString("app_acc_policy");

                        // Comma-separated id list that SecondSplashActivity filters its grid by.
                        AdConfig.firstAppListString = object.getString("app_first_app_list");

                        // Comma-separated id list that BackSplashActivity filters its grid by.
                        AdConfig.backAppListString = object.getString("app_back_app_list");

                        AdConfig.appLive = object.getBoolean("app_live");

                        AdConfig.newAppId = object.getString("newappurl");

                        if (AdConfig.appLive) {

                            // The no-argument Handler binds to the current thread's looper; Volley
                            // calls onResponse on the main thread, so the ad load runs there 500
                            // ms later.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loadOpenAd();
                                }
                            }, 500);

                        } else {
                            // newappurl is used as the id query value of the store listing URL.
                            openPlayStore("https://play.google.com/store/apps/details?id=" + AdConfig.newAppId);

                        }
                    }
                        } catch (Exception e) {
                    // Malformed JSON or a missing key lands here. Fields parsed before the failure
                    // keep their new values, and no navigation happens.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure shows the error message in a toast and does not navigate.
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                params.put("packagename", getPackageName());

                return params;
            }
        };

        int socketTimeout = 75000; // 75 seconds
        // DefaultRetryPolicy(75000, 1, 1.0) allows one retry. The retry's timeout grows by 75000 ×
        // 1.0 to 150000 ms, so the worst case before the error listener runs is about 225 seconds.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0F);
        requestFetchConfig.setRetryPolicy(policy);

        // Uses a queue created just for this request, unlike the other splash screens, which go
        // through MyApplication's shared queue.
        com.android.volley.toolbox.Volley.newRequestQueue(FirstSplashActivity.this).add(requestFetchConfig);
    }

    private void openNextScreen() {

        Intent mainIntent = null;
        // AdConfig.flag is the value last stored by fetchConfig; if no fetch has set it, the
        // static field's initial value decides.
        if (AdConfig.flag) {
            mainIntent = new Intent(this, SecondSplashActivity.class);
        } else {
            mainIntent = new Intent(this, ThirdSplashActivity.class);
        }
        FirstSplashActivity.this.startActivity(mainIntent);
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        FirstSplashActivity.this.finish();
    }

    /**
     * Both a dismissed ad and a show failure lead to openNextScreen, so the flow continues either
     * way. onAdShowedFullScreenContent does nothing.
     */
    public void showInterstitial(AppOpenAd ad) {
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                openNextScreen();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                openNextScreen();
            }

            @Override
            public void onAdShowedFullScreenContent() {

            }
        });

        // The callback is attached before show, so dismissal or a show failure always reaches
        // openNextScreen.
        ad.show(FirstSplashActivity.this);
    }

}
