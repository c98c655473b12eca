/*
 * Checks that each hub button on Home_Activity opens its own screen, and only after the main
 * looper runs the pending ad callback. All buttons are clicked in one loop. Each started intent is
 * consumed before the next click, so results cannot leak between buttons.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.BankInfo.Bank_service_activity;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory.Call_history_MainActivity;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.MobileTool.SettingActivity;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.Nearby.POI;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.NumLocatore.truecaller_Menu_Activity;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.SimActivity.Call_Activity;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.user.CallerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Home_ActivityTest {

    @Test
    public void eachButtonOpensItsScreenOnceTheAdReportsNoFill() {
        // Parallel arrays: buttons[i] must open screens[i], so add to or reorder both together.
        int[] buttons = {R.id.bankinfo, R.id.btn_user, R.id.callhistory, R.id.iv_getnumber, R.id.mobiletool, R.id.nearby, R.id.numberlocation};
        Class<?>[] screens = {Bank_service_activity.class, CallerActivity.class, Call_history_MainActivity.class,
                Call_Activity.class, SettingActivity.class, POI.class, truecaller_Menu_Activity.class};
        Home_Activity hub = Robolectric.buildActivity(Home_Activity.class).setup().get();
        for (int i = 0; i < buttons.length; i++) {
            hub.findViewById(buttons[i]).performClick();
            // Nothing starts on the click itself; the screen opens from a callback queued on the
            // main looper.
            assertNull(shadowOf(hub).getNextStartedActivity());
            // Idling runs that callback, which starts the screen when no ad is filled.
            shadowOf(Looper.getMainLooper()).idle();
            // Reading the intent here also removes it from the queue before the next iteration.
            assertEquals(screens[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
