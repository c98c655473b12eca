/*
 * Opens each codes list from the menu screen and checks its contents. The STD button lists city
 * codes as "Name - code". The ISD button lists every country from BaseLayoutView with its dial
 * code and flag. The helper follows whatever intent the menu starts, so the tests do not name the
 * list activities.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.NumLocatore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory.BaseLayoutView;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory.Country;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodesListTest {

    @SuppressWarnings("unchecked")
    private ListView open(int button) throws Exception {
        truecaller_Menu_Activity menu = Robolectric.buildActivity(truecaller_Menu_Activity.class).setup().get();
        menu.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(menu).getNextStartedActivity();
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return (ListView) Robolectric.buildActivity(screen, next).setup().get().findViewById(R.id.lv_codes);
    }

    @Test
    public void stdButtonListsCityCodes() throws Exception {
        ListAdapter codes = open(R.id.stdcodes).getAdapter();
        // Only a lower bound on the row count is checked, not an exact number.
        assertTrue(codes.getCount() >= 40);
        boolean delhi = false;
        for (int i = 0; i < codes.getCount(); i++) {
            String row = (String) codes.getItem(i);
            // A row is a capitalised name, " - ", a leading 0, a digit from 1 to 9 and one to
            // three more digits, so codes run 3 to 5 digits. For example "Delhi - 011" fits.
            assertTrue(row, row.matches("[A-Z][A-Za-z ]+ - 0[1-9][0-9]{1,3}"));
            delhi |= row.equals("Delhi - 011");
        }
        assertTrue(delhi);
    }

    @Test
    public void isdButtonListsEveryCountryWithItsDialCodeAndFlag() throws Exception {
        ListView list = open(R.id.isdcodes);
        ListAdapter countries = list.getAdapter();
        assertEquals(BaseLayoutView.getCountries().size(), countries.getCount());
        for (int i = 0; i < countries.getCount(); i++) {
            Country country = (Country) countries.getItem(i);
            // Every country must resolve to a flag resource other than 0; the country code is
            // passed as the failure message.
            assertNotEquals(country.getCountryCode(), 0, country.getFlagResId(list.getContext()));
        }
        for (int i = 0; i < countries.getCount(); i++) {
            // Scans for the IN entry and checks its rendered row. Reaching the end without finding
            // it fails the test with the error below.
            if (((Country) countries.getItem(i)).getCountryCode().equals("IN")) {
                View row = countries.getView(i, null, list);
                assertEquals("+91 (India)", ((TextView) row.findViewById(R.id.name)).getText().toString());
                ImageView flag = (ImageView) row.findViewById(R.id.flag);
                assertEquals(R.drawable.z_flag_in, shadowOf(flag.getDrawable()).getCreatedFromResId());
                return;
            }
        }
        throw new AssertionError("India is missing");
    }
}
