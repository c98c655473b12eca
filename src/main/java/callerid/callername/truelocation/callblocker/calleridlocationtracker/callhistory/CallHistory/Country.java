/*
 * Holds a country's region code, name and dial code, and derives from the region code the English
 * display name and the flag drawable that CountrySpinnerAdapter shows.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory;

import android.content.Context;

import java.util.Locale;

public class Country {
    private final String countryCode;
    private final String countryName;
    private final int dialCode;

    public Country(String countryCode, String countryName, int dialCode) {
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.dialCode = dialCode;
    }
    public String getCountryCode() {
        return countryCode;
    }

    public int getDialCode() {
        return dialCode;
    }

    // The display name is derived from the country code in US English
    public String getCountryName() {

        // The code goes in as the region with an empty language; for example "FR" gives "France".
        Locale loc = new Locale("", countryCode);
        String str = loc.getDisplayCountry(Locale.US);
        return str;
    }

    public int getFlagResId(Context context) {
        // Builds the drawable name from the code, e.g. "US" becomes z_flag_us; getIdentifier
        // returns 0 when no drawable has that name. Lowercasing with Locale.ROOT keeps the name
        // the same whatever the device language.
        return context.getResources().getIdentifier(
                String.format(
                        "z_flag_%s",
                        countryCode.toLowerCase(Locale.ROOT)
                ),
                "drawable",
                context.getPackageName()
        );
    }
}
