/*
 * Shows the total size and the space available to apps on the filesystem that holds the data
 * directory, both as readable sizes. The host context must implement
 * OnFragmentInteractionListener, or attaching fails. The reference to the host is kept only
 * between onAttach and onDetach. Sizes are read each time the view is created, so they do not
 * refresh while the page stays shown.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.MobileTool;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

/**
 * Second page of SystemUsageFragment's pager: total and free internal storage (the data directory).
 */
public class StorageFragment extends Fragment {
    private OnFragmentInteractionListener listener;

    public interface OnFragmentInteractionListener {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is checked first; a host without the interface reaches the throw below, and the
        // fragment is never attached to it.
        if (context instanceof OnFragmentInteractionListener) {
            this.listener = (OnFragmentInteractionListener) context;
            return;
        }
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.storage_fragment, viewGroup, false);
        Context context = getActivity();
        // StatFs reads the filesystem under the data directory, which is internal storage and not
        // a removable card.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        ((TextView) rootView.findViewById(R.id.tv_total_storage)).setText("Total storage: " + Formatter.formatFileSize(context, statFs.getTotalBytes()));
        // Free here is the space apps may use, so blocks reserved for the system are left out.
        ((TextView) rootView.findViewById(R.id.tv_free_storage)).setText("Free storage: " + Formatter.formatFileSize(context, statFs.getAvailableBytes()));
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }
}
