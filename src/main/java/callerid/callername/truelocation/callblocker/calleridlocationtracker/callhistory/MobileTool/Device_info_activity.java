/*
 * Hosts DeviceInfoFragment with a large native ad on every screen size, without the height check
 * its sibling activities use. It declares listener interfaces for three fragments, but onCreate
 * adds only DeviceInfoFragment, and it wires no back arrow of its own.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.MobileTool;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdManager;

public class Device_info_activity extends AppCompatActivity implements DeviceInfoFragment.OnFragmentInteractionListener, DataUsageFragment.OnFragmentInteractionListener, NetworkFragment.OnFragmentInteractionListener {

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info_activity);
        AdManager.getInstance().showLargeNativeAd(this, (LinearLayout) findViewById(R.id.native_ad_container));
        // The layout must already be set so fragment_container exists. Each onCreate commits a new
        // fragment into it.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        DeviceInfoFragment currentFragment=DeviceInfoFragment.newInstance();
        fragmentTransaction.replace(R.id.fragment_container, currentFragment);
        fragmentTransaction.commit();
    }
}
