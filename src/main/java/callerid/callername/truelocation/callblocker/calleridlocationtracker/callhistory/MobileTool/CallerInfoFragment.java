/*
 * Reads TelephonyManager once when the view is built and writes six labelled lines: the SIM and
 * network operator names and country codes, plus the phone type and SIM state, which phoneType and
 * simState turn into words. The values are a snapshot and don't update while the screen is open.
 * The host must implement OnFragmentInteractionListener, or attaching throws.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.MobileTool;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

/**
 * Shows the SIM and network details that TelephonyManager gives without a runtime permission.
 */
public class CallerInfoFragment extends Fragment {
    private OnFragmentInteractionListener listener;

    public interface OnFragmentInteractionListener {
    }

    public static CallerInfoFragment newInstance() {
        return new CallerInfoFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            // The interface is empty; the cast only checks the host's type, and the reference is
            // released in onDetach.
            this.listener = (OnFragmentInteractionListener) context;
            return;
        }
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.caller_info_fragment, viewGroup, false);
        // When a value is unavailable, such as with no SIM inserted, the operator and country
        // getters give empty text and the line shows only its label.
        TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        ((TextView) rootView.findViewById(R.id.tv_sim_operator)).setText("SIM operator: " + telephonyManager.getSimOperatorName());
        ((TextView) rootView.findViewById(R.id.tv_sim_country)).setText("SIM country: " + telephonyManager.getSimCountryIso());
        ((TextView) rootView.findViewById(R.id.tv_network_operator)).setText("Network operator: " + telephonyManager.getNetworkOperatorName());
        ((TextView) rootView.findViewById(R.id.tv_network_country)).setText("Network country: " + telephonyManager.getNetworkCountryIso());
        ((TextView) rootView.findViewById(R.id.tv_phone_type)).setText("Phone type: " + phoneType(telephonyManager.getPhoneType()));
        ((TextView) rootView.findViewById(R.id.tv_sim_state)).setText("SIM state: " + simState(telephonyManager.getSimState()));
        return rootView;
    }

    /**
     * Package-private and static, so it can be called without a fragment; it maps the type
     * constant to a short label.
     */
    static String phoneType(int type) {
        switch (type) {
            case TelephonyManager.PHONE_TYPE_GSM:
                return "GSM";
            case TelephonyManager.PHONE_TYPE_CDMA:
                return "CDMA";
            case TelephonyManager.PHONE_TYPE_SIP:
                return "SIP";
            default:
                // Covers PHONE_TYPE_NONE and any value not listed above, such as a device without
                // telephony.
                return "NONE";
        }
    }

    /**
     * Static like phoneType; SIM_STATE_READY gives "ready" and SIM_STATE_ABSENT gives "absent".
     */
    static String simState(int state) {
        switch (state) {
            case TelephonyManager.SIM_STATE_READY:
                return "ready";
            case TelephonyManager.SIM_STATE_ABSENT:
                return "absent";
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                return "PIN required";
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                return "PUK required";
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                return "network locked";
            case TelephonyManager.SIM_STATE_NOT_READY:
                return "not ready";
            default:
                // Reached for SIM_STATE_UNKNOWN and every state not matched above.
                return "unknown";
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference after detaching.
        this.listener = null;
    }
}
