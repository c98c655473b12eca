/*
 * Feeds a list of Country objects to a Spinner using two layouts. The closed spinner uses
 * spinner_value and shows the flag plus "+code (name)" in one text view. Each drop-down row uses
 * item_country with flag, name and dial code in separate views, caching them in a view holder kept
 * in the row's tag; the closed view looks its children up on every call.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

import java.util.List;

public class CountrySpinnerAdapter extends ArrayAdapter<Country> implements SpinnerAdapter {

    private final LayoutInflater inflater;

    public CountrySpinnerAdapter(Context context, List<Country> objects) {
        // R.id.name is given as ArrayAdapter's text field, but both view methods are overridden,
        // so ArrayAdapter's own binding is not what fills the rows.
        super(context, R.layout.item_country, R.id.name, objects);
        inflater = LayoutInflater.from(getContext());
    }

    private View bindView(int position, View view, ViewGroup parent) {
        CountryViewHolder holder;
        // Only a newly inflated row pays for the findViewById calls; a reused row gets its holder
        // back from the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_country, parent, false);
            holder = new CountryViewHolder();
            holder.nameView = (TextView) view.findViewById(R.id.name);
            holder.dialCodeView = (TextView) view.findViewById(R.id.dial_code);
            holder.flagView = (ImageView) view.findViewById(R.id.flag);

            view.setTag(holder);
        } else {
            holder = (CountryViewHolder) view.getTag();
        }
        Country item = getItem(position);
        holder.flagView.setImageResource(item.getFlagResId(getContext()));
        holder.nameView.setText(item.getCountryName());
        // The dial code shows as bare digits, e.g. 44, without the plus sign the closed view adds.
        holder.dialCodeView.setText(String.valueOf(item.getDialCode()));

        return view;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        return bindView(position, view, parent);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Country country = getItem(position);
        // A reused view is expected to be a spinner_value layout holding flag and name views.
        if (view == null) {
            view = inflater.inflate(R.layout.spinner_value, parent, false);
        }
        ImageView flagView = (ImageView) view.findViewById(R.id.flag);
        flagView.setImageResource(country.getFlagResId(getContext()));

        TextView dialCodeView = (TextView) view.findViewById(R.id.name);
        // For dial code 91 and code "IN" this shows "+91 (India)".
        dialCodeView.setText("+" + country.getDialCode() + " (" + country.getCountryName() + ")");
        return view;
    }

    private static class CountryViewHolder {
        ImageView flagView;
        TextView nameView;
        TextView dialCodeView;
    }
}
