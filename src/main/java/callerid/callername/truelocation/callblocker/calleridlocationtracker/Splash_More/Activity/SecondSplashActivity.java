/*
 * Shows a native ad above a three-column grid of other apps, and on the let-go button loads an
 * interstitial ad and then moves to ThirdSplashActivity. onCreate splits
 * AdConfig.firstAppListString into appIds. It then either reuses the process-wide
 * AdConfig.secondAppsList or fetches the app list through loadMoreApps. The fetch keeps only
 * entries whose id is in appIds, removes any entry whose link targets this app's own package, and
 * stores the result in AdConfig.secondAppsList for later visits. Back presses are ignored, so the
 * button is the only way onward.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MoreAppAdapter;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdConfig;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdManager;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.MoreAppItem;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.MyApplication;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import com.android.volley.toolbox.StringRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SecondSplashActivity extends AppCompatActivity {


    /**
     * Created in onCreate before loadMoreApps is called, so the response handler can always attach
     * it to the recycler.
     */
    private GridLayoutManager gridLayoutManager;
    private RecyclerView recyclerView;

    private MoreAppAdapter adapter;

    private InterstitialAd interstitialAd;
    /**
     * Assigned in onCreate before any fetch is queued; the response handler only calls contains on
     * it.
     */
    List<String> appIds;

    private ImageView letGoButton;

    /**
     * Tag passed with the request to the application's shared request queue.
     */
    public String requestTag = "volly_req";

    /**
     * Receives every id in the response, including ids that appIds filters out.
     */
    List<String> loadedIds = new ArrayList<>();

    /**
     * A new list for each activity instance; the reference stored in AdConfig.secondAppsList
     * points at this same list.
     */
    private ArrayList<MoreAppItem> moreApps = new ArrayList<>();

    /**
     * Issues a GET to baseUrl + apiPath + moreAppsEndpoint on the shared queue; Volley runs the
     * listener on the main thread, where the recycler is updated directly.
     */
    private void loadMoreApps() {

        StringRequest moreFreeAppsRequest = new StringRequest(
                Request.Method.GET,
                AdConfig.baseUrl + AdConfig.apiPath + AdConfig.moreAppsEndpoint, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                if (response != null) {
                    try {
                        // The response must be an object with a "moreapp" array whose items have
                        // string fields id, appname, appimage and applink; a missing key throws
                        // and stops the loop, leaving the items added so far in place.
                        JSONObject main = new JSONObject(response);
                        JSONArray mainArray = main.getJSONArray("moreapp");
                        for (int i = 0; i < mainArray.length(); i++) {
                            JSONObject subData = mainArray.getJSONObject(i);
                            String id = subData.getString("id");
                            String appName = subData.getString("appname");
                            String appImage = subData.getString("appimage");
                            String appLink = subData.getString("applink");

                            loadedIds.add(id);

                            // Ids are matched as exact strings: with firstAppListString "3,9" and
                            // response ids 3, 6 and 9, only 3 and 9 become items, and "3, 9" would
                            // miss 9 because of the leading space.
                            if (appIds.contains(id)) {

                                MoreAppItem moreAppItem = new MoreAppItem();
                                moreAppItem.setId(id);
                                moreAppItem.setAppName(appName);
                                moreAppItem.setAppImage(appImage);
                                moreAppItem.setAppLink(appLink);

                                moreApps.add(moreAppItem);

                                // For a link such as ...?id=some.package the query value is
                                // compared with this package name ignoring case, and a match
                                // removes the item just added; a link with no id parameter gives
                                // null, which never matches, so that item is kept.
                                if (getPackageName().equalsIgnoreCase(Uri.parse(appLink).getQueryParameter("id")))
                                    moreApps.remove(moreAppItem);

                                // After this assignment, later visits reuse the shared list until
                                // the counter reaches a multiple of 10.
                                AdConfig.secondAppsList = moreApps;

                                // Set Adapter...
                                adapter = new MoreAppAdapter(SecondSplashActivity.this, AdConfig.secondAppsList);
                                recyclerView.setLayoutManager(gridLayoutManager);
                                recyclerView.setAdapter(adapter);
                            }
                        }
                    } catch (Exception e) {
                        // After a parse error, the items added before it stay in moreApps and in
                        // the shared list; the user sees no message.
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Request failures are only logged; on a first visit the grid stays empty.
                VolleyLog.d("", "Error: " + error.getMessage());
            }
        });
        // Adding request to request queue
        MyApplication.getInstance().addToRequestQueue(moreFreeAppsRequest, requestTag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.aa_activity_secondsplash);

        // Hides the status bar while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // AdManager fills native_ad_container with a native ad.
        AdManager.getInstance().loadNativeAd(this, (LinearLayout) findViewById(R.id.native_ad_container));

        // appIds comes from firstAppListString; BackSplashActivity reads backAppListString.
        String[] datas = AdConfig.firstAppListString.split(",");
        appIds = new ArrayList<>();
        // A fixed-size list backed by the split array, for example "3,9" gives ["3", "9"]; it is
        // only read after this.
        appIds = Arrays.asList(datas);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_secondapps);
        letGoButton = (ImageView) findViewById(R.id.splash_letgo);
        recyclerView.setFocusable(false);

        // Three columns in vertical, non-reversed order.
        gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);

        letGoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moving on always goes through the interstitial flow toward ThirdSplashActivity.
                showInterstitialThen(new Intent(SecondSplashActivity.this, ThirdSplashActivity.class), SecondSplashActivity.this);
            }
        });

        // secondCounter is static, so it counts visits to this screen across the whole process.
        // Visit 1 fetches because the shared list is still empty. Visits 2 to 9 reuse a non-empty
        // cached list, and visit 10 fetches again. AdConfig.secondAppsList must be non-null here,
        // and a refetch with no matching ids leaves the earlier shared list unchanged.
        ++AdConfig.secondCounter;
        if (AdConfig.secondAppsList.size() == 0 || (AdConfig.secondCounter % 10 == 0)) {
            loadMoreApps();
        } else {
            adapter = new MoreAppAdapter(SecondSplashActivity.this, AdConfig.secondAppsList);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }

    /**
     * Shows a non-cancellable progress HUD and loads an interstitial with
     * AdConfig.interstitialAdId. Both load outcomes dismiss the HUD, start the intent and finish
     * this screen. context is cast to Activity for show, so callers must pass an Activity.
     */
    public void showInterstitialThen(final Intent intent, final Context context) {

        final KProgressHUD progressHud = KProgressHUD.create(SecondSplashActivity.this)
                .setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
                .setLabel("Ad Loading...")
                .setMaxProgress(100)
                .setCancellable(false)
                .show();
        // Set once to 90 of 100 and never advanced; it stays there until a load callback dismisses
        // the HUD.
        progressHud.setProgress(90);

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, AdConfig.interstitialAdId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("TAG", loadAdError.getMessage());
                progressHud.dismiss();
                interstitialAd = null;

                // A failed load still navigates, so the flow continues without an ad.
                startActivity(intent);
                finish();
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                progressHud.dismiss();
                // Navigation to the next screen and finish happen before show is called with the
                // supplied context.
                startActivity(intent);
                finish();

                interstitialAd = ad;
                if (interstitialAd != null) {
                    interstitialAd.show((Activity) context);
                } else {
                    Log.e("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
    }

}
