package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.MobileTool;

import androidx.fragment.app.Fragment;

// SKELETON: replaced by the mobile-tools issue.
public class CallerInfoFragment extends Fragment {
    public static CallerInfoFragment newInstance() {
        return new CallerInfoFragment();
    }

    public interface OnFragmentInteractionListener {
    }
}
