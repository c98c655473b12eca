/*
 * Keeps an Activity reference and two public wildcard lists, entries and items, which both start
 * empty.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.MobileTool;

import android.app.Activity;

import java.util.ArrayList;

public class ListHolder {
    Activity activity;
    public ArrayList<?> entries = new ArrayList<>();
    public ArrayList<?> items = new ArrayList<>();

    public ListHolder(Activity activity) {
        this.activity = activity;
    }
}
