/*
 * Fills six labelled TextViews from the constant Build fields and the resources' DisplayMetrics
 * each time onCreateView runs. Nothing is cached, so a recreated view, for example after rotation,
 * reads the values again. The host must implement OnFragmentInteractionListener, or attaching
 * throws.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.MobileTool;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

/**
 * Shows the device's maker, brand, model, Android version, API level and screen.
 */
public class DeviceInfoFragment extends Fragment {
    private OnFragmentInteractionListener listener;

    public interface OnFragmentInteractionListener {
    }

    public static DeviceInfoFragment newInstance() {
        return new DeviceInfoFragment();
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
        View rootView = layoutInflater.inflate(R.layout.device_info_fragment, viewGroup, false);
        // These metrics follow the current orientation, so width and height swap on rotation. A
        // typical line reads "Screen: 1080 x 2340 px, 440 dpi", where densityDpi is the density
        // the system reports, not a measured one.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ((TextView) rootView.findViewById(R.id.tv_manufacturer)).setText("Manufacturer: " + Build.MANUFACTURER);
        ((TextView) rootView.findViewById(R.id.tv_brand)).setText("Brand: " + Build.BRAND);
        ((TextView) rootView.findViewById(R.id.tv_model)).setText("Model: " + Build.MODEL);
        ((TextView) rootView.findViewById(R.id.tv_version)).setText("Android version: " + Build.VERSION.RELEASE);
        ((TextView) rootView.findViewById(R.id.tv_api_level)).setText("API level: " + Build.VERSION.SDK_INT);
        ((TextView) rootView.findViewById(R.id.tv_screen)).setText("Screen: " + metrics.widthPixels + " x " + metrics.heightPixels + " px, " + metrics.densityDpi + " dpi");
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the host reference after detaching.
        this.listener = null;
    }
}
