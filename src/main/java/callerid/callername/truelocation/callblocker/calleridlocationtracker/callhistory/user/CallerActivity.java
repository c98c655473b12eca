/*
 * Looks up a typed phone number's registered location and original operator, using
 * libphonenumber's offline geocoder and carrier mapper. A tap on the find button clears the last
 * result and checks the field's own validity. It then parses the field's number text and writes
 * both lookups into one text view. Invalid input, whether caught by the field's check or by a
 * parse failure, shows the same error on the field and leaves the result empty.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory.PhoneEditText;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;

import java.util.Locale;

/**
 * Caller lookup: for a valid number, where it is registered and its operator, from
 * libphonenumber's offline data. The operator is the one the number range was given to, so a
 * ported number still shows its first operator.
 */
public class CallerActivity extends AppCompatActivity {
    ImageView backButton;
    PhoneEditText phoneEdit;
    Button findButton;
    TextView resultView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caller);
        phoneEdit = (PhoneEditText) findViewById(R.id.edit_text_number);
        findButton = (Button) findViewById(R.id.find_btn);
        resultView = (TextView) findViewById(R.id.tv_result);
        phoneEdit.setHint(R.string.phone_hint);
        // The device locale's country, for example "IN" for an Indian locale, becomes the field's
        // default; it is not passed to the parser below.
        phoneEdit.setDefaultCountry(Locale.getDefault().getCountry());
        findButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so that an error never leaves a stale result from an earlier
                // lookup on screen.
                resultView.setText("");
                if (!phoneEdit.isValid()) {
                    phoneEdit.setError(getString(R.string.invalid_phone_number));
                    return;
                }
                phoneEdit.setError(null);
                try {
                    // With a null default region, the parser accepts only numbers written with a
                    // leading '+' and country code. Anything else throws NumberParseException and
                    // reaches the catch.
                    Phonenumber.PhoneNumber number = PhoneNumberUtil.getInstance().parse(phoneEdit.getPhoneNumber(), null);
                    // Locale.ENGLISH keeps place and operator names in English, whatever the
                    // device language.
                    String location = PhoneNumberOfflineGeocoder.getInstance().getDescriptionForNumber(number, Locale.ENGLISH);
                    String carrier = PhoneNumberToCarrierMapper.getInstance().getNameForNumber(number, Locale.ENGLISH);
                    // Either is empty when the offline data has no entry for the number's range.
                    resultView.setText("Location: " + (location.isEmpty() ? "Unknown" : location)
                            + "\nOperator: " + (carrier.isEmpty() ? "Unknown" : carrier));
                } catch (NumberParseException e) {
                    phoneEdit.setError(getString(R.string.invalid_phone_number));
                }
            }
        });
        backButton = (ImageView) findViewById(R.id.back_iv);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
