package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.MobileTool;

import androidx.fragment.app.Fragment;

// SKELETON: replaced by the mobile-tools issue.
public class AudioManagerFragment extends Fragment {
    public static AudioManagerFragment newInstance() {
        return new AudioManagerFragment();
    }

    public interface OnFragmentInteractionListener {
    }
}
