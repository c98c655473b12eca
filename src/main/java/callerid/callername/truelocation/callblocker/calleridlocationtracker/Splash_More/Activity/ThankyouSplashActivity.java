/*
 * Shows the thank-you layout, then after 1500 ms finishes this activity together with those
 * beneath it in the task that share its affinity.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

/**
 * Thanks the user and, after a short delay, closes the app.
 */
public class ThankyouSplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aa_activity_thankyousplash);

        // A Handler built without a Looper uses this thread's, the main one, so finishAffinity
        // runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        }, 1500);
    }
}
