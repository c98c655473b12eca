/*
 * Hosts CallerInfoFragment under a native ad sized by display height, with a back arrow wired to
 * the normal back behaviour. The content view is set before any lookups, because the ad container,
 * the arrow and the fragment container all come from that layout.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.MobileTool;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdManager;

public class Caller_info_activity extends AppCompatActivity implements CallerInfoFragment.OnFragmentInteractionListener {
    ImageView backButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caller_info_activity);


        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Heights are in pixels. For example, 2400 is above 1930 and shows the large ad, while
        // 1280 falls to the regular native ad.
        if (outMetrics.heightPixels > 1930) {
            AdManager.getInstance().showLargeNativeAd(this, (LinearLayout) findViewById(R.id.native_ad_container));
        } else {
            AdManager.getInstance().showNativeAd(this, (LinearLayout) findViewById(R.id.native_ad_container));
        }

        backButton = (ImageView) findViewById(R.id.Iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to onBackPressed so the arrow matches the system back key.
                onBackPressed();
            }
        });
        // Adds a fresh fragment each time onCreate runs, including after a configuration change,
        // and replaces whatever the container held.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        CallerInfoFragment currentFragment=CallerInfoFragment.newInstance();
        fragmentTransaction.replace(R.id.fragment_container, currentFragment);
        fragmentTransaction.commit();
    }
}
