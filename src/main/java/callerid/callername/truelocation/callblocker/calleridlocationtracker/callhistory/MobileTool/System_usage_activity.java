/*
 * Hosts SystemUsageFragment under a native ad chosen by display height: large above 1930 pixels,
 * regular otherwise. It declares listener interfaces for three fragments, but onCreate adds only
 * SystemUsageFragment, and it wires no back arrow.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.MobileTool;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdManager;

public class System_usage_activity extends AppCompatActivity implements SystemUsageFragment.OnFragmentInteractionListener, MemoryFragment.OnFragmentInteractionListener, StorageFragment.OnFragmentInteractionListener {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_usage_activity);

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // A 2160-pixel display exceeds 1930 and gets the large ad; an 1800-pixel one gets the
        // regular ad.
        if (outMetrics.heightPixels > 1930) {
            AdManager.getInstance().showLargeNativeAd(this, (LinearLayout) findViewById(R.id.native_ad_container));
        } else {
            AdManager.getInstance().showNativeAd(this, (LinearLayout) findViewById(R.id.native_ad_container));
        }
        // The layout is set first so fragment_container exists. Each onCreate, including after
        // recreation, commits a new fragment into it.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        SystemUsageFragment currentFragment = SystemUsageFragment.newInstance();
        fragmentTransaction.replace(R.id.fragment_container, currentFragment);
        fragmentTransaction.commit();

    }
}
