/*
 * Shows one entry of Call_Activity.simList, chosen by the "position" intent extra. The entry's
 * name becomes the header, and its parent's detail strings fill a one-column list through
 * SimDetailAdapter. The info button passes the same position on to DetailDataActivity, always
 * through openWithAd. openWithAd shows a blocking progress dialog, loads an interstitial, and
 * starts the target screen whether the load succeeds or fails. setupList runs last in onCreate
 * because it needs freeText and position already set.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.SimActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdConfig;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.kaopiz.kprogresshud.KProgressHUD;

public class SimActivity extends AppCompatActivity  {

    ImageView backButton,infoButton;
    TextView freeText;
    /**
     * Placeholder only; setupList replaces it with the parent item's array, so the size 8 has no
     * effect on how many rows appear.
     */
    String[] details=new String[8];
    private RecyclerView detailList;
    public int position;
    private InterstitialAd interstitialAd;

    /**
     * Reads the name from the selected item but the details from its parent, so that parent must
     * be non-null and carry a details array.
     */
    private void setupList() {
        freeText.setText(Call_Activity.simList.get(position).getName());
        detailList=(RecyclerView)findViewById(R.id.rcDetailList);
        // A span count of 1 makes the grid a single vertical column.
        detailList.setLayoutManager(new GridLayoutManager(this,1));
        details=Call_Activity.simList.get(position).getParent().getDetails();
        SimDetailAdapter adapter=new SimDetailAdapter(this,details);
        detailList.setAdapter(adapter);
    }

    // Shows a loading dialog while an interstitial loads, then opens the given screen either way.
    public void openWithAd(final Intent intent){

        // The dialog cannot be cancelled, so it stays up until one of the load callbacks dismisses
        // it. Progress is set once to 60 of 100 and never advances.
        final KProgressHUD progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE).setLabel("Ad Loading...").setMaxProgress(100).show().setCancellable(false);
        progressHud.setProgress(60);

        final AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous; this method returns at once, and navigation happens only inside
        // the callbacks below.
        InterstitialAd.load(this, AdConfig.interstitialAdId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {

                // On failure the user still reaches the requested screen, just without an ad.
                progressHud.dismiss();
                startActivity(intent);
                Log.i("TAG", adError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                // On success the target screen is started first, then the ad is shown with this
                // activity as its host.
                progressHud.dismiss();
                startActivity(intent);
                interstitialAd = loadedAd;
                if (interstitialAd != null) {
                    interstitialAd.show(SimActivity.this);
                }
                Log.i("TAG", "onAdLoaded");
            }
        });


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim1);
        AdManager.getInstance().showNativeAd(this,(LinearLayout)findViewById(R.id.native_ad_container));
        infoButton=(ImageView)findViewById(R.id.txt1);
        freeText=(TextView)findViewById(R.id.tv_free);
        Bundle bundle=getIntent().getExtras();
        // Index into Call_Activity.simList, and later into DetailDataActivity's arrays. A missing
        // key in a present bundle yields 0.
        position=bundle.getInt("position");
        backButton=(ImageView)findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(SimActivity.this,DetailDataActivity.class);
                // All three branches do the same thing. Only positions 0 through 8 open the detail
                // screen; for example, position 9 matches no branch and the tap is ignored.
                if (position==0||position==1||position==2||position==3){
                    i.putExtra("position",position);
                    openWithAd(i);
                }
                else if (position==4||position==5||position==6||position==7){
                    i.putExtra("position",position);
                    openWithAd(i);
                }
                else if (position==8){
                    i.putExtra("position",position);
                    openWithAd(i);
                }
            }
        });
        // Must follow the freeText lookup and the position read above.
        setupList();
    }
}
