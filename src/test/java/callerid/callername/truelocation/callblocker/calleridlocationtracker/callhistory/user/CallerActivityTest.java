/*
 * Checks the number lookup screen: a valid number in the chosen default country shows its location
 * and operator, while an invalid one empties the result and puts an error on the field.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory.PhoneEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallerActivityTest {
    /**
     * Built as an instance field, so JUnit's new instance per test gives each test a fresh screen.
     */
    private final CallerActivity caller = Robolectric.buildActivity(CallerActivity.class).setup().get();
    private final EditText number = (EditText) caller.findViewById(R.id.phone_number);

    /**
     * Sets the default country on the PhoneEditText, which is a different view from the
     * phone_number field being typed into, then returns the result text after clicking find.
     */
    private String find(String country, String typed) {
        ((PhoneEditText) caller.findViewById(R.id.edit_text_number)).setDefaultCountry(country);
        number.setText(typed);
        caller.findViewById(R.id.find_btn).performClick();
        return ((TextView) caller.findViewById(R.id.tv_result)).getText().toString();
    }

    @Test
    public void validNumbersShowWhereTheyAreRegisteredAndTheirOperator() {
        assertEquals("Location: India\nOperator: Airtel", find("IN", "98100 12345"));
        assertNull(number.getError());
        // the carrier data has no US ranges
        assertEquals("Location: Mountain View, CA\nOperator: Unknown", find("US", "650-253-0000"));
    }

    @Test
    public void invalidNumberGetsTheFieldErrorAndNoAnswer() {
        find("IN", "98100 12345");
        // The valid lookup just before fills the result, so the empty string shows an invalid
        // number clears it instead of leaving the old answer.
        assertEquals("", find("IN", "12345"));
        assertEquals("Invalid phone number", number.getError().toString());
    }
}
