package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.MobileTool;

import androidx.fragment.app.Fragment;

// SKELETON: replaced by the mobile-tools issue.
public class MemoryFragment extends Fragment {
    public static MemoryFragment newInstance() {
        return new MemoryFragment();
    }

    public interface OnFragmentInteractionListener {
    }
}
