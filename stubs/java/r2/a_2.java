// Stand-in for Google Mobile Ads' app-open ad (not served), under the short names the app calls:
// every load reports no fill on the main thread.
package r2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class a_2 {

    /** Loads an app-open ad for the given orientation. */
    public static void a(Context context, String adUnitId, AdRequest request, int orientation, final a_3 callback) {
        LoadAdError.reportNoFill(new LoadAdError.NoFillReceiver() {
            @Override
            public void onNoFill(LoadAdError error) {
                callback.a(error);
            }
        });
    }

    /** Sets the full-screen content callback. */
    public abstract void b(FullScreenContentCallback callback);

    /** Shows the ad. */
    public abstract void c(Activity activity);

    /** App-open ad load events: a() on failure, b() with the loaded ad. */
    public abstract static class a_3 {
        public void a(LoadAdError error) {
        }

        public void b(a_2 ad) {
        }
    }
}
