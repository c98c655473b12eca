/*
 * Walks the call-history flow under Robolectric from number entry to the saved-entry list. A phone
 * number is entered and confirmed in a dialog, then a detail type and one of its two options are
 * picked. An email is then validated, stored and shown on the success screen, and saved entries
 * are listed with their days left. The screens share state through static fields of CallSession,
 * which the @Before method clears so one test's number or email cannot reach the next. Entries go
 * to CallHistoryDatabase and the email also to HistoryPrefs; the listing test rewrites stored
 * timestamps in SQL to control the day count.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class CallHistoryFlowTest {
    /**
     * submitNumber types this as ten bare digits, so the app is expected to add the +1 country
     * code and show this E.164 form.
     */
    private static final String NUMBER = "+12015550123";

    @Before
    public void resetSession() {
        // Every session field the flow writes is reset, and sourceScreen goes back to 0.
        CallSession.phoneNumber = CallSession.number = CallSession.email = null;
        CallSession.registerTime = CallSession.resultName = null;
        CallSession.sourceScreen = 0;
    }

    /**
     * Takes the activity through create, start and resume with the given intent, which may be null
     * for a plain launch.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the view, lets the ads stand-in report no fill, and returns the started intent. */
    private static Intent click(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns right after the submit click without idling the looper, so the validity check and
     * the dialog or error must appear synchronously.
     */
    private Call_history_MainActivity submitNumber(String typed) {
        Call_history_MainActivity activity = start(Call_history_MainActivity.class, null);
        ((EditText) activity.findViewById(R.id.phone_number)).setText(typed);
        activity.findViewById(R.id.submit_tv).performClick();
        return activity;
    }

    @Test
    public void validNumberIsConfirmedInE164AndYesOpensTheTypeScreen() {
        Call_history_MainActivity activity = submitNumber("2015550123");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The number must sit on its own line inside the dialog message, hence the newline on both
        // sides.
        assertTrue(((TextView) dialog.findViewById(R.id.confirm_num_tv)).getText().toString().contains("\n" + NUMBER + "\n"));
        assertEquals(NUMBER, CallSession.phoneNumber);
        Intent next = click(activity, dialog.findViewById(R.id.yes));
        assertEquals(DetailsType_Select_Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void invalidOrEmptyNumberPutsTheErrorOnTheFieldAndOpensNothing() {
        // A too-short number and an empty field take the same path: the field error and the toast
        // carry the same text, no dialog appears, and even after idling no activity starts.
        for (String typed : new String[]{"12345", ""}) {
            Call_history_MainActivity activity = submitNumber(typed);
            assertEquals("Invalid phone number", String.valueOf(((EditText) activity.findViewById(R.id.phone_number)).getError()));
            assertEquals("Invalid phone number", ShadowToast.getTextOfLatestToast());
            assertNull(ShadowDialog.getLatestDialog());
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void eachTypeOpensItsPairOfOptionsAndEitherOptionAsksForTheEmail() {
        // Type button i must pass i as pass_detail_type, and pairs holds two option drawables per
        // type, so type i shows pairs[2i] and pairs[2i+1]; for i = 2 those are the chat-history
        // and all-history images.
        int[] types = {R.id.call_detail_iv, R.id.sms_detail_iv, R.id.whatsappdetails, R.id.other_detail_iv};
        int[] pairs = {R.drawable.btn_phone_incoming, R.drawable.btn_phone_outgoing, R.drawable.btn_sms_incoming,
                R.drawable.btn_sms_outgoing, R.drawable.btn_chat_history, R.drawable.btn_whatsapp_allhistory,
                R.drawable.btn_social_other, R.drawable.btn_any_other};
        int[] options = {R.id.sub_detail_one_iv, R.id.sub_detail_two_iv};
        for (int i = 0; i < types.length; i++) {
            DetailsType_Select_Activity typeScreen = start(DetailsType_Select_Activity.class, null);
            Intent next = click(typeScreen, typeScreen.findViewById(types[i]));
            assertEquals(i, next.getIntExtra("pass_detail_type", -1));
            DetailsSubType_Select_Activity subType = start(DetailsSubType_Select_Activity.class, next);
            for (int j = 0; j < 2; j++) {
                ImageView option = (ImageView) subType.findViewById(options[j]);
                assertEquals(pairs[2 * i + j], shadowOf(option.getDrawable()).getCreatedFromResId());
            }
            // Uses i % 2 to alternate between the first and second option across types, so both
            // option buttons are shown to lead to the email screen.
            next = click(subType, subType.findViewById(options[i % 2]));
            assertEquals(Add_Email_Activity.class.getName(), next.getComponent().getClassName());
        }
    }

    /**
     * Seeds the session number as the confirm step would, then submits the email. Only if a screen
     * was started does it open the success screen with that intent; null means validation stopped
     * the flow.
     */
    private Success_Screen_Activity submitEmail(String email) {
        CallSession.phoneNumber = NUMBER;
        Add_Email_Activity activity = start(Add_Email_Activity.class, null);
        ((EditText) activity.findViewById(R.id.email_edittext)).setText(email);
        Intent next = click(activity, activity.findViewById(R.id.submit_tv));
        return next == null ? null : start(Success_Screen_Activity.class, next);
    }

    @Test
    public void emailForANewNumberIsSavedRememberedAndShownWithSevenDays() {
        // The surrounding spaces are trimmed before the email is saved to the database and prefs.
        // The success text keeps a space between the email and its newline, as the expected string
        // shows.
        Success_Screen_Activity success = submitEmail(" new.user@Mail-2.example.co.uk ");
        CallHistoryItem saved = new CallHistoryDatabase(success).getAllHistory().get(0);
        assertEquals(NUMBER + " new.user@Mail-2.example.co.uk", saved.getNumber() + " " + saved.getEmail());
        assertEquals("new.user@Mail-2.example.co.uk", new HistoryPrefs(success).getString("EMAIL_ADDRESS"));
        assertEquals(NUMBER, text(success, R.id.purchase_number_tv));
        assertEquals("On Your Register Email Address\nnew.user@Mail-2.example.co.uk \nwith in 7 days", text(success, R.id.purchase_second_tv));
    }

    @Test
    public void aNumberAlreadySavedReusesItsStoredEntry() {
        // A row for the same number already exists, so the second email is not saved: there is
        // still one row, and the success screen shows the first email.
        new CallHistoryDatabase(RuntimeEnvironment.getApplication()).insertHistory(NUMBER, "first@example.com");
        Success_Screen_Activity success = submitEmail("second@example.com");
        assertEquals(1, new CallHistoryDatabase(success).getAllHistory().size());
        assertTrue(text(success, R.id.purchase_second_tv).contains("first@example.com"));
        // A number never inserted must come back as null, not as an empty item.
        assertNull(new CallHistoryDatabase(success).findByNumber("+12015550199"));
    }

    @Test
    public void emptyOrMalformedEmailShowsItsToastAndSavesNothing() {
        // Each case pairs an input with its expected toast: empty input has its own message, while
        // a domain with no dot or a space in the local part gets the not-valid message.
        String[][] cases = {{"", "Please Enter Vallid email Adrres"}, {"user@example", "Email Address is not valid!"},
                {"user name@example.com", "Email Address is not valid!"}};
        for (String[] c : cases) {
            assertNull(submitEmail(c[0]));
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        assertEquals(0, new CallHistoryDatabase(RuntimeEnvironment.getApplication()).getAllHistory().size());
    }

    /** The UTC text CURRENT_TIMESTAMP would have stored at 02:00 local time, the given days ago. */
    private static String storedAt(int daysAgo) {
        // Moves the local calendar back the given days and sets the hour to 2, leaving minutes and
        // seconds at their current values. It then writes that instant as UTC text in 24-hour
        // form.
        Calendar local = Calendar.getInstance();
        local.add(Calendar.DAY_OF_YEAR, -daysAgo);
        local.set(Calendar.HOUR_OF_DAY, 2);
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utc.format(local.getTime());
    }

    @Test
    public void historyListsNewestFirstAndCountsDaysLeftFromTheStoredTime() {
        // At UTC+14, 02:00 local is 12:00 UTC of the day before: the stored text must be read as
        // UTC and in 24-hour form, or the day comes out one early.
        TimeZone zone = TimeZone.getDefault();
        // At UTC+14 the stored UTC day is the local day before, so reading the text in the wrong
        // zone shifts the day count.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
        try {
            CallHistoryDatabase db = new CallHistoryDatabase(RuntimeEnvironment.getApplication());
            db.insertHistory("+12015550100", "old@example.com");
            db.insertHistory("+12015550111", "recent@example.com");
            // Rows get ids 1 and 2 in insert order. The older row is moved 8 days back and the
            // newer 3 days back, so the newer shows 4 days left of 7 and the older shows the
            // notify text instead.
            db.getWritableDatabase().execSQL("UPDATE history_data SET timestamp=? WHERE id=?", new Object[]{storedAt(8), 1});
            db.getWritableDatabase().execSQL("UPDATE history_data SET timestamp=? WHERE id=?", new Object[]{storedAt(3), 2});
            String[] expected = {"+12015550111", "recent@example.com \nwith in 4 days", "+12015550100",
                    "We will notify you when we send a Detail\nOn Register Email Address\nold@example.com"};
            // A new list activity is built for each row; row i must show expected[2i] and its
            // success text must end with expected[2i+1], so row 0 is the newer entry.
            for (int i = 0; i < 2; i++) {
                History_db_ListingActivity list = start(History_db_ListingActivity.class, null);
                RecyclerView recycler = (RecyclerView) list.findViewById(R.id.history_recycler);
                View row = recycler.getChildAt(i);
                assertEquals(expected[2 * i], ((TextView) row.findViewById(R.id.history_number)).getText().toString());
                Success_Screen_Activity success = start(Success_Screen_Activity.class, click(list, row));
                assertEquals(expected[2 * i], text(success, R.id.purchase_number_tv));
                assertTrue(text(success, R.id.purchase_second_tv).endsWith(expected[2 * i + 1]));
            }
        } finally {
            // Restores the JVM default zone even when an assertion fails, so later tests in the
            // same run are not shifted.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void historyWithNoEntriesHidesTheList() {
        History_db_ListingActivity list = start(History_db_ListingActivity.class, null);
        // With no rows the recycler must be GONE, not just empty.
        assertEquals(View.GONE, list.findViewById(R.id.history_recycler).getVisibility());
    }
}
