/*
 * Drives the bank screens under Robolectric, from the grid through the balance screen to the
 * database. It covers the grid's adapter rows and the tap that passes a position and name to the
 * balance-check screen. It also covers that screen's dial, website and back buttons, and the
 * database helper. Each test builds its own activity. The database test runs the create step
 * repeatedly on two helper instances to show the rows are inserted once.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.BankInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Bank_service_activityTest {

    /**
     * Reads the text of a TextView found under the given parent; a missing id or a view of another
     * type throws here instead of failing an assertion.
     */
    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Inflates the row through the adapter with no recycled view, then compares its label and the
     * resource id the logo drawable was created from, so a row with the right name but the wrong
     * logo still fails.
     */
    private void assertRow(GridView grid, int position, String name, int logo) {
        View row = grid.getAdapter().getView(position, null, grid);
        assertEquals(name, text(row, R.id.textView1));
        assertEquals(logo, shadowOf(((ImageView) row.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void gridShowsTheFortyFourBanksWithTheLogoOfTheirRow() {
        Bank_service_activity activity = Robolectric.buildActivity(Bank_service_activity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.gridView);
        // Three rows are sampled: the first, one in the middle and the last (index 43 of 44), so
        // both ends of the list are covered.
        assertEquals(44, grid.getAdapter().getCount());
        assertRow(grid, 0, "State Bank of India", R.drawable.state_bank_of_india);
        assertRow(grid, 20, "Federal Bank", R.drawable.federal_bank);
        assertRow(grid, 43, "Karnataka Bank", R.drawable.karnataka_bank);
    }

    @Test
    public void tappingABankOpensItsBalanceCheckWhichDialsAndOpensTheWebsite() {
        Bank_service_activity activity = Robolectric.buildActivity(Bank_service_activity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.gridView);
        // Clicks position 4 with id 4; the started intent must carry that position as the pos
        // extra and the row's name under bankName.
        grid.performItemClick(null, 4, 4);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckBankBalance.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("pos", -1));
        assertEquals("HDFC Bank", intent.getStringExtra("bankName"));

        // The intent from the grid is fed into the balance screen so it reads the same extras a
        // real launch would.
        CheckBankBalance check = Robolectric.buildActivity(CheckBankBalance.class, intent).setup().get();
        View root = check.findViewById(android.R.id.content);
        assertEquals("HDFC Bank", text(root, R.id.txtBankName));
        assertEquals("HDFC", text(root, R.id.txtShortName));
        assertEquals("18002703333", text(root, R.id.txtEnquiry));

        // The button's intent is read straight after the click, with no looper idle in between, so
        // the start must happen synchronously.
        check.findViewById(R.id.btnCall).performClick();
        Intent dial = shadowOf(check).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent's tel: data must hold the same enquiry digits the screen shows in
        // txtEnquiry.
        assertEquals("tel:18002703333", dial.getDataString());

        check.findViewById(R.id.btnWebsite).performClick();
        Intent web = shadowOf(check).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.hdfcbank.com", web.getDataString());

        check.findViewById(R.id.Iv_back).performClick();
        assertTrue(check.isFinishing());
    }

    @Test
    public void databaseIsFilledOnceAndEveryColumnIsSet() {
        // A first helper creates and closes the database so the second helper finds it already
        // present; with the doubled createDatabase call, a count still at 44 shows repeated
        // creation adds no rows.
        BankDbHelper first = new BankDbHelper(RuntimeEnvironment.getApplication());
        first.createDatabase();
        first.close();
        BankDbHelper helper = new BankDbHelper(RuntimeEnvironment.getApplication());
        helper.createDatabase();
        helper.createDatabase();
        helper.openDatabase();
        Cursor cursor = helper.getBanks();
        assertEquals(44, cursor.getCount());
        while (cursor.moveToNext()) {
            // Columns 0 to 4 must each hold non-blank text; a null column would throw on trim
            // instead of failing the assertion.
            for (int i = 0; i < 5; i++) {
                assertFalse(cursor.getString(i).trim().isEmpty());
            }
        }
        cursor.close();
        helper.close();
    }
}
