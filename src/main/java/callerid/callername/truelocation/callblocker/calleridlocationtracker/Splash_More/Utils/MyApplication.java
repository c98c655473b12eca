/*
 * Stores the Application object in a static field when it is created, and builds one Volley
 * RequestQueue on first use, so every screen's request goes to the same queue.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: keeps the one Volley queue that the screens add their requests to.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until the system has run this, which happens only when the
        // manifest names this class as the application.
        instance = this;
    }

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        // The tag lets the queue's cancelAll drop every request that shares it.
        request.setTag(tag);
        if (requestQueue == null) {
            // Built from the application context, so the queue holds no activity alive.
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);
    }
}
