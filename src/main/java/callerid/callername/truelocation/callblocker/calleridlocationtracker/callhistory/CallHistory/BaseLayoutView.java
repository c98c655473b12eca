/*
 * Abstract base for phone-entry views. The constructor lets the subclass pick its layout, inflates
 * it into this LinearLayout, fills the Spinner with every libphonenumber region and records each
 * selection in a static field. isValid and getPhoneNumber parse the EditText text against that
 * region, and setDefaultCountry preselects one by code. Because selectedCountry is static, every
 * instance shares the last country chosen in any of them.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * A phone field: a country Spinner and a number EditText from getLayoutResId(). The number is
 * checked and formatted with libphonenumber for the country chosen in the Spinner.
 */
public abstract class BaseLayoutView extends LinearLayout {
    /**
     * Static, so it is shared by all instances and outlives the view; parseNumber reads it as the
     * default region.
     */
    public static Country selectedCountry;
    private final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
    /**
     * Initialised before the constructor body runs, so the spinner adapter and listener see the
     * full sorted list.
     */
    private final List<Country> countries = getCountries();
    private Spinner countrySpinner;
    private EditText numberEdit;

    public BaseLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initLayout and getLayoutResId run inside this constructor, before a subclass's own field
        // initialisers, so they must not rely on subclass fields.
        initLayout();
        inflate(context, getLayoutResId(), this);
        countrySpinner = (Spinner) findViewById(R.id.country_spinner);
        numberEdit = (EditText) findViewById(R.id.phone_number);
        countrySpinner.setAdapter(new CountrySpinnerAdapter(context, countries));
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes countries because the adapter was built from the same list in
                // the same order.
                selectedCountry = countries.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Every country libphonenumber knows, with its dial code, sorted by name.
     */
    public static List<Country> getCountries() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        List<Country> countries = new ArrayList<>();
        // getSupportedRegions gives two-letter codes; names use the US locale, so the order
        // doesn't change with the device language, and the dial code for IN is 91.
        for (String region : util.getSupportedRegions()) {
            countries.add(new Country(region, new Locale("", region).getDisplayCountry(Locale.US), util.getCountryCodeForRegion(region)));
        }
        Collections.sort(countries, new Comparator<Country>() {
            @Override
            public int compare(Country first, Country second) {
                // String.compareTo is case-sensitive and ignores locale, ordering by UTF-16 code
                // units.
                return first.getCountryName().compareTo(second.getCountryName());
            }
        });
        return countries;
    }

    public abstract void initLayout();

    public abstract int getLayoutResId();

    public void setHint(int resId) {
        numberEdit.setHint(resId);
    }

    public void setDefaultCountry(String isoCode) {
        for (int i = 0; i < countries.size(); i++) {
            // Case-insensitive, so "in" matches "IN"; with no match, the selection and
            // selectedCountry stay as they were.
            if (countries.get(i).getCountryCode().equalsIgnoreCase(isoCode)) {
                countrySpinner.setSelection(i);
                selectedCountry = countries.get(i);
                return;
            }
        }
    }

    private Phonenumber.PhoneNumber parseNumber() throws NumberParseException {
        // With no region, only text starting with + parses and anything else throws
        // NumberParseException; "9876543210" with region IN parses to country code 91.
        return phoneUtil.parse(numberEdit.getText().toString(), selectedCountry == null ? null : selectedCountry.getCountryCode());
    }

    public boolean isValid() {
        try {
            // A number can parse yet be invalid, for example with too few digits for the region;
            // parse errors also count as invalid.
            return phoneUtil.isValidNumber(parseNumber());
        } catch (NumberParseException e) {
            return false;
        }
    }

    public void setError(CharSequence error) {
        numberEdit.setError(error);
    }

    /**
     * The typed number in E.164 form, e.g. +919876543210, or null when it can't be read.
     */
    public String getPhoneNumber() {
        try {
            // "098765 43210" with region IN gives +919876543210, since libphonenumber drops the
            // national prefix 0.
            return phoneUtil.format(parseNumber(), PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return null;
        }
    }
}
