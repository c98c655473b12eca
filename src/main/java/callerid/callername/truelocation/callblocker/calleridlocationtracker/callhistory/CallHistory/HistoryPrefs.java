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

    public HistoryPrefs(Context context2) {
        this.context = context2;
        this.prefs = context2.getSharedPreferences("Call_History_new_pref", Context.MODE_PRIVATE);

        this.editor = this.prefs.edit();
    }

    public String getString(String str) {
        // A key that was never stored reads as an empty string.
        return this.prefs.getString(str, "");
    }

    public void putString(String str, String str2) {
        this.editor.putString(str, str2);
        // commit writes synchronously and blocks the calling thread until the file is saved.
        this.editor.commit();
    }
}
