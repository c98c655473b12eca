/*
 * Stores and reads string values in one private preferences file, through a single editor created
 * in the constructor.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the "Call_History_new_pref" preferences file, opened in private mode.
 */
public class HistoryPrefs {
    Context context;
    SharedPreferences.Editor editor;
    SharedPreferences prefs;

    public HistoryPrefs(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("Call_History_new_pref", Context.MODE_PRIVATE);

        this.editor = this.prefs.edit();
    }

    /**
     * Returns an empty string, not null, when the key was never stored.
     */
    public String getString(String key) {
        return this.prefs.getString(key, "");
    }

    /**
     * commit() writes synchronously on the calling thread before returning.
     */
    public void putString(String key, String value) {
        this.editor.putString(key, value);
        this.editor.commit();
    }
}
