/*
 * Fills one MemoryInfo from ActivityManager when its view is built and writes total and available
 * RAM as readable sizes. The figures are read once, so they show the state when the page was
 * created. The host must implement OnFragmentInteractionListener, or attaching throws.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.MobileTool;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

/**
 * First page of SystemUsageFragment's pager: total and available memory.
 */
public class MemoryFragment extends Fragment {
    private OnFragmentInteractionListener listener;

    public interface OnFragmentInteractionListener {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            this.listener = (OnFragmentInteractionListener) context;
            return;
        }
        // Fails at attach time for a host that lacks the interface.
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.memory_fragment, viewGroup, false);
        // Non-null here, since onCreateView runs only while the fragment is attached.
        Context context = getActivity();
        // getMemoryInfo fills this object in place, so its fields are zero until that call.
        // formatFileSize then turns byte counts into text such as "2.95 GB"; availMem is what the
        // system counts as available, not strictly unused RAM.
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        ((TextView) rootView.findViewById(R.id.tv_total_memory)).setText("Total memory: " + Formatter.formatFileSize(context, memoryInfo.totalMem));
        ((TextView) rootView.findViewById(R.id.tv_available_memory)).setText("Available memory: " + Formatter.formatFileSize(context, memoryInfo.availMem));
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }
}
