package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.MobileTool;

import androidx.fragment.app.Fragment;

// SKELETON: replaced by the mobile-tools issue.
public class StorageFragment extends Fragment {
    public static StorageFragment newInstance() {
        return new StorageFragment();
    }

    public interface OnFragmentInteractionListener {
    }
}
