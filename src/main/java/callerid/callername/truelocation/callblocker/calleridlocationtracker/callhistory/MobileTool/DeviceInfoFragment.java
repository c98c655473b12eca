package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.MobileTool;

import androidx.fragment.app.Fragment;

// SKELETON: replaced by the mobile-tools issue.
public class DeviceInfoFragment extends Fragment {
    public static DeviceInfoFragment newInstance() {
        return new DeviceInfoFragment();
    }

    public interface OnFragmentInteractionListener {
    }
}
