/*
 * Checks under Robolectric that each of the two image choices on the two-option screen starts its
 * own activity. The call-history choice opens the call-history main screen, and the caller-id
 * choice opens the home hub.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory.Call_history_MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TwoOptionActivityTest {

    /**
     * Builds a new activity for each tap and clears any start recorded during setup. It then
     * clicks the view and idles the main looper so work posted by the click runs. Only then is the
     * next started intent read, which is null if nothing started.
     */
    private Intent tap(int id) {
        TwoOptionActivity activity = Robolectric.buildActivity(TwoOptionActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void callHistoryChoiceOpensCallHistoryOnceTheAdReportsNoFill() {
        assertEquals(Call_history_MainActivity.class.getName(), tap(R.id.img_callhistory).getComponent().getClassName());
    }

    @Test
    public void callerIdChoiceOpensTheHub() {
        assertEquals(Home_Activity.class.getName(), tap(R.id.img_callerid).getComponent().getClassName());
    }
}
