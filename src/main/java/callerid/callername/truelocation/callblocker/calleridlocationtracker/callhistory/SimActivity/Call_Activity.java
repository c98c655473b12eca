/*
 * Builds a static table of Indian mobile operators once per process and shows it as a
 * single-column RecyclerView through SimListAdapter. The static initializer fills simList by
 * calling addSim once per operator. Each call pairs the next simNames entry with a logo and eight
 * detail strings. openActivity moves to another screen: it loads an interstitial ad behind a
 * blocking progress dialog, then starts the given intent whether the load succeeds or fails.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.SimActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

/**
 * The Indian mobile operators. simNames, simUrls and simList share one order: a row's index is
 * the "position" SimActivity and DetailDataActivity read. Each row's parent holds its details,
 * one per detailTitles entry.
 */
public class Call_Activity extends AppCompatActivity {
    /**
     * Index order is the contract: the n-th addSim call below takes simNames[n], and simUrls holds
     * that row's site at the same index.
     */
    public static String[] simNames = {"Jio", "Airtel", "Vi", "BSNL", "MTNL", "Vodafone", "Idea", "Tata Docomo", "Telenor"};
    public static String[] simUrls = {"https://www.jio.com", "https://www.airtel.in", "https://www.myvi.in",
            "https://www.bsnl.co.in", "https://www.mtnl.in", "https://www.myvi.in", "https://www.myvi.in",
            "https://www.airtel.in", "https://www.airtel.in"};
    /**
     * Eight titles, matching the eight strings each addSim call passes; title i labels details[i].
     */
    public static String[] detailTitles = {"Company", "Website", "Check balance", "Know your number",
            "Check data balance", "Customer care", "Do Not Disturb (DND)", "Port your number (MNP)"};
    /**
     * Filled once by the static block when the class loads. Nothing here clears or rebuilds it, so
     * every instance shares it.
     */
    public static List<SimItem> simList = new ArrayList<>();

    static {
        String dnd = "SMS START 0 to 1909, or call 1909";
        String mnp = "SMS PORT <your number> to 1900";
        String viCare = "Call 199 (queries) or 198 (complaints)";
        String airtelCare = "Call 121 (queries) or 198 (complaints)";
        String viMerger = " merged in 2018 into Vodafone Idea Ltd, branded Vi since 2020";
        // Calls must stay in simNames order. For example, this first call becomes row 0, "Jio",
        // and the next call becomes row 1, "Airtel".
        addSim(R.drawable.sim_jio, "Reliance Jio Infocomm Ltd", "www.jio.com", "Dial *333#", "Dial *1#",
                "Dial *333#", "Call 199 (queries) or 198 (complaints), 1800-889-9999", dnd, mnp);
        addSim(R.drawable.sim_airtel, "Bharti Airtel Ltd", "www.airtel.in", "Dial *123#", "Dial *282#",
                "Dial *121# (Airtel menu)", airtelCare, dnd, mnp);
        addSim(R.drawable.sim_vi, "Vodafone Idea Ltd", "www.myvi.in", "Dial *199#", "Dial *199#",
                "Dial *199# (Vi menu)", viCare, dnd, mnp);
        addSim(R.drawable.sim_bsnl, "Bharat Sanchar Nigam Ltd (state-owned)", "www.bsnl.co.in", "Dial *123#",
                "Dial *888#", "Dial *123# or use the BSNL Selfcare app", "Call 1503 or 1800-180-1503", dnd, mnp);
        addSim(R.drawable.sim_mtnl, "Mahanagar Telephone Nigam Ltd (Delhi and Mumbai)", "www.mtnl.in",
                "Dial *444#", "Dial *8888#", "Dial *444#", "Call 1503", dnd, mnp);
        // The merged brands point to their successor's codes and site, which matches simUrls at
        // the same index.
        addSim(R.drawable.sim_vodafone, "Vodafone India," + viMerger, "www.myvi.in", "Now Vi: dial *199#",
                "Now Vi: dial *199#", "Now Vi: dial *199#", viCare, dnd, mnp);
        addSim(R.drawable.sim_idea, "Idea Cellular," + viMerger, "www.myvi.in", "Now Vi: dial *199#",
                "Now Vi: dial *199#", "Now Vi: dial *199#", viCare, dnd, mnp);
        addSim(R.drawable.sim_docomo, "Tata Teleservices; its mobile users moved to Bharti Airtel in 2019",
                "www.airtel.in", "Now Airtel: dial *123#", "Now Airtel: dial *282#", "Now Airtel: dial *121#",
                airtelCare, dnd, mnp);
        addSim(R.drawable.sim_telenor, "Telenor India (Uninor), merged into Bharti Airtel in 2018",
                "www.airtel.in", "Now Airtel: dial *123#", "Now Airtel: dial *282#", "Now Airtel: dial *121#",
                airtelCare, dnd, mnp);
    }

    ImageView backButton;
    /**
     * Set by the load callback; null after a failed load.
     */
    private InterstitialAd interstitialAd;

    // The next row takes simNames at its own index; its parent keeps the details.
    private static void addSim(int logo, String... details) {
        // The parent carries only the details array. The list row carries the name and logo and
        // reaches the details through its parent.
        SimItem parent = new SimItem();
        parent.setDetails(details);
        SimItem item = new SimItem();
        // simList.size() is the number of rows added so far, which is this row's index. A tenth
        // call with only nine names would throw here and fail class initialization.
        item.setName(simNames[simList.size()]);
        item.setLogo(logo);
        item.setParent(parent);
        simList.add(item);
    }

    // Shows a loading dialog while an interstitial loads, then opens the given screen either way.
    public void openActivity(final Intent intent) {
        // Non-cancellable, so the user cannot leave the dialog while the load is pending. The
        // progress value is fixed and not tied to the load.
        final KProgressHUD progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE).setLabel("Ad Loading...").setMaxProgress(100).show().setCancellable(false);
        progressHud.setProgress(60);
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AdConfig.interstitialAdId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                progressHud.dismiss();
                // A failed load still opens the screen, so navigation here does not depend on ad
                // fill.
                startActivity(intent);
                Log.i("TAG", adError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                progressHud.dismiss();
                // The target screen is started first, then the loaded ad is shown from this
                // activity.
                startActivity(intent);
                interstitialAd = loadedAd;
                if (interstitialAd != null) {
                    interstitialAd.show(Call_Activity.this);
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
        setContentView(R.layout.activity_call);
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        RecyclerView simListView = (RecyclerView) findViewById(R.id.rcSimList);
        // One span, so the grid acts as a single-column list.
        simListView.setLayoutManager(new GridLayoutManager(this, 1));
        simListView.setAdapter(new SimListAdapter(this, simList));
    }
}
