package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.MobileTool;

import androidx.fragment.app.Fragment;

/**
 * Device_info_activity implements this fragment's listener, but nothing places the fragment.
 */
public class DataUsageFragment extends Fragment {

    public interface OnFragmentInteractionListener {
    }
}
