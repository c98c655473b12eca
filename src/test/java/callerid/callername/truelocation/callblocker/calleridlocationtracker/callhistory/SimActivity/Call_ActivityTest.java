/*
 * Follows the operator list to its detail and step screens. A row opens the operator's details,
 * the first text button opens a steps screen, and that screen's link button opens the operator
 * website. A second test reads the static tables on Call_Activity directly. It matches each list
 * item to its name, a non-zero logo, the detail count and its URL.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.SimActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Call_ActivityTest {

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void rowOpensItsDetailsWhoseInfoLinksToTheOperatorWebsite() {
        Call_Activity list = Robolectric.buildActivity(Call_Activity.class).setup().get();
        RecyclerView operators = (RecyclerView) list.findViewById(R.id.rcSimList);
        assertEquals(9, operators.getAdapter().getItemCount());
        // Position 3 is the fourth operator; clicking its item view and idling the looper lets the
        // start go through before the intent is read.
        View row = operators.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("BSNL", text(row.findViewById(R.id.textViewName)));
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        SimActivity sim = Robolectric.buildActivity(SimActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("BSNL", text(sim.findViewById(R.id.tv_free)));
        RecyclerView details = (RecyclerView) sim.findViewById(R.id.rcDetailList);
        assertEquals(8, details.getAdapter().getItemCount());
        // Row 2 of the eight detail rows must carry the balance-check title with its dial code as
        // the description.
        View balance = details.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Check balance", text(balance.findViewById(R.id.txtTitle)));
        assertEquals("Dial *123#", text(balance.findViewById(R.id.txtdesc)));
        sim.findViewById(R.id.txt1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        DetailDataActivity steps = Robolectric.buildActivity(DetailDataActivity.class, shadowOf(sim).getNextStartedActivity()).setup().get();
        assertEquals("BSNL Number Call Details", text(steps.findViewById(R.id.txtTitle)));
        steps.findViewById(R.id.bt_link).performClick();
        Intent web = shadowOf(steps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.bsnl.co.in", web.getDataString());
    }

    @Test
    public void everyOperatorHasItsNameEightDetailsAndTheWebsiteItLinksTo() {
        assertEquals(9, Call_Activity.simList.size());
        for (int i = 0; i < 9; i++) {
            SimItem sim = Call_Activity.simList.get(i);
            assertEquals(Call_Activity.simNames[i], sim.getName());
            assertTrue(sim.getLogo() != 0);
            String[] details = sim.getParent().getDetails();
            assertEquals(Call_Activity.detailTitles.length, details.length);
            assertEquals(Call_Activity.simUrls[i], "https://" + details[1]);
        }
    }
}
