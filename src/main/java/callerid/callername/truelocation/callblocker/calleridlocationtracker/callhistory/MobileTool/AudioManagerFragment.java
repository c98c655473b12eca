/*
 * Gets AudioManager when its view is built and ties four SeekBars to the ring, music, alarm and
 * voice-call streams through bindStream. Each bar's range is that stream's own maximum, so bar
 * steps match volume steps one to one. The host activity must implement
 * OnFragmentInteractionListener, or attaching throws.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.MobileTool;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

/**
 * One SeekBar per stream (ring, media, alarm, voice call); moving a bar sets that stream's volume.
 */
public class AudioManagerFragment extends Fragment {
    private OnFragmentInteractionListener listener;
    AudioManager audioManager;

    public interface OnFragmentInteractionListener {
    }

    public static AudioManagerFragment newInstance() {
        return new AudioManagerFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The interface has no methods; the check only limits which hosts may attach, and the
        // reference is dropped in onDetach.
        if (context instanceof OnFragmentInteractionListener) {
            this.listener = (OnFragmentInteractionListener) context;
            return;
        }
        // Thrown at attach time, so a wrong host fails at once.
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.audio_manager_fragment, viewGroup, false);
        // Fetched once per view, so all four bars' listeners share this instance.
        this.audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        bindStream((SeekBar) rootView.findViewById(R.id.sb_ring), AudioManager.STREAM_RING);
        bindStream((SeekBar) rootView.findViewById(R.id.sb_media), AudioManager.STREAM_MUSIC);
        bindStream((SeekBar) rootView.findViewById(R.id.sb_alarm), AudioManager.STREAM_ALARM);
        bindStream((SeekBar) rootView.findViewById(R.id.sb_voice_call), AudioManager.STREAM_VOICE_CALL);
        return rootView;
    }

    /**
     * Sets the bar from the stream's maximum and current volume; a move by the user sets the volume.
     */
    private void bindStream(SeekBar seekBar, final int stream) {
        // If the stream's maximum is 7, the bar runs from 0 to 7 and progress 3 sets volume 3.
        seekBar.setMax(this.audioManager.getStreamMaxVolume(stream));
        // setProgress fires onProgressChanged with fromUser false, so this first sync doesn't
        // write the volume back.
        seekBar.setProgress(this.audioManager.getStreamVolume(stream));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Flags 0 show no volume panel and play no sound. Progress is already within 0
                    // to max, so it needs no scaling.
                    audioManager.setStreamVolume(stream, progress, 0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the host reference once the fragment is detached.
        this.listener = null;
    }
}
