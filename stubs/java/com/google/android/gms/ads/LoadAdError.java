// Stand-in for Google Mobile Ads (not served): the error every load reports, since no ad is served.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }

    /** Runs the given failure report on the main thread with a no-fill error, as every load ends here. */
    public static void reportNoFill(final NoFillReceiver receiver) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                receiver.onNoFill(new LoadAdError("No fill: the ads stand-in serves no ads"));
            }
        });
    }

    public interface NoFillReceiver {
        void onNoFill(LoadAdError error);
    }
}
