package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.MobileTool;

import androidx.fragment.app.Fragment;

/**
 * Device_info_activity implements this fragment's listener, but nothing places the fragment.
 */
public class NetworkFragment extends Fragment {

    public interface OnFragmentInteractionListener {
    }
}
