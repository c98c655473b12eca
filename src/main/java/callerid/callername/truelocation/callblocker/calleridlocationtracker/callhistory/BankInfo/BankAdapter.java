/*
 * Feeds a list view with one row per BankInfo, showing the bank's full name and a logo drawable.
 * The list passed to the constructor sets the row count, and getView reads the full name from the
 * entry at the row's position. The logo is picked from the position index alone, so the list order
 * must match the fixed index-to-drawable table. A new row is inflated only when no convertView is
 * offered, and its child views are cached in a ViewHolder stored as the view's tag.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.BankInfo;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

import java.util.List;

public class BankAdapter extends BaseAdapter {

	private final Activity activity;
	private List<BankInfo> banks;
	/**
	 * Static, so every BankAdapter instance shares it; each constructor call replaces it with an
	 * inflater from its own activity, and getView needs it set before the first row is built.
	 */
	private static LayoutInflater inflater = null;

	public BankAdapter(Activity activity, List<BankInfo> banks) {
		this.activity = activity;
		this.banks = banks;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		// An empty list gives no rows; a null list throws here.
		return this.banks.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position boxed as an Integer, not the BankInfo, so getItem(3) gives back 3
		// and a caller must index the list itself.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Caches a row's name and logo views so recycled rows skip findViewById.
	 */
	static class ViewHolder {
		public ImageView logo;
		public TextView name;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View vi = convertView;
		// Inflating with a null parent means the XML root's layout params are not resolved against
		// the list.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.bank_list_adapter, null);
			final ViewHolder viewHolder = new ViewHolder();
			viewHolder.name = (TextView) vi.findViewById(R.id.textView1);
			viewHolder.logo = (ImageView) vi.findViewById(R.id.imageView1);

			vi.setTag(viewHolder);
		}

		
		// Every row this adapter inflates carries a ViewHolder tag; the null check below covers a
		// convertView that arrives without one.
		final ViewHolder holder = (ViewHolder) vi.getTag();
		String title = this.banks.get(position).getFullName();
		String title1 = this.banks.get(position).getFullName();

		// If the full name is null the row is returned untouched, so a recycled row keeps the text
		// and logo it showed before.
		if (holder != null && title != null && title1 != null) {
			holder.name.setText(title);
			// the logo is chosen by the row position
			if(position == 0)
			{
				// Each branch is a separate if, and only the one equal to position fires; row 5,
				// for example, gets the sixth drawable in this chain. A position above 43 matches
				// nothing, and the ImageView keeps the image it last held, which on a recycled row
				// belongs to another bank.
				holder.logo.setImageResource(R.drawable.state_bank_of_india);
			}
			if(position == 1)
			{
				holder.logo.setImageResource(R.drawable.bank_of_baroda);
			}
			if(position == 2)
			{
				holder.logo.setImageResource(R.drawable.idbi_bank);
			}
			if(position == 3)
			{
				holder.logo.setImageResource(R.drawable.central_bank_of_india);
			}
			if(position == 4)
			{
				holder.logo.setImageResource(R.drawable.hdfc_bank);
			}
			if(position == 5)
			{
				holder.logo.setImageResource(R.drawable.citi_bank);
			}
			if(position == 6)
			{
				holder.logo.setImageResource(R.drawable.axis_bank);
			}
			if(position == 7)
			{
				holder.logo.setImageResource(R.drawable.kotak_bank);
			}
			if(position == 8)
			{
				holder.logo.setImageResource(R.drawable.yes_bank);
			}
			if(position == 9)
			{
				holder.logo.setImageResource(R.drawable.punjab_national_bank);
			}
			
			if(position == 10)
			{
				holder.logo.setImageResource(R.drawable.dena_bank);
			}
			
			if(position == 11)
			{
				holder.logo.setImageResource(R.drawable.canara_bank);
			}
			
			if(position == 12)
			{
				holder.logo.setImageResource(R.drawable.bank_of_india);
			}
			
			if(position == 13)
			{
				holder.logo.setImageResource(R.drawable.corporation_bank);
			}
			
			if(position == 14)
			{
				holder.logo.setImageResource(R.drawable.union_bank_of_india);
			}
			
			if(position == 15)
			{
				holder.logo.setImageResource(R.drawable.uco_bank);
			}
			
			if(position == 16)
			{
				holder.logo.setImageResource(R.drawable.vijaya_bank);
			}
			
			if(position == 17)
			{
				holder.logo.setImageResource(R.drawable.south_indian_bank);
			}
			if(position == 18)
			{
				holder.logo.setImageResource(R.drawable.american_express);
			}
			if(position == 19)
			{
				holder.logo.setImageResource(R.drawable.hsbc_bank);
			}
			if(position == 20)
			{
				holder.logo.setImageResource(R.drawable.federal_bank);
			}
			if(position == 21)
			{
				holder.logo.setImageResource(R.drawable.indian_overseas_bank);
			}
			if(position == 22)
			{
				holder.logo.setImageResource(R.drawable.ing_bank);
			}
			if(position == 23)
			{
				holder.logo.setImageResource(R.drawable.karur_vysya_bank);
			}
			if(position == 24)
			{
				holder.logo.setImageResource(R.drawable.abn_amro);
			}
			if(position == 25)
			{
				holder.logo.setImageResource(R.drawable.allhabad_bank);
			}
			 
			if(position == 26)
			{
				holder.logo.setImageResource(R.drawable.andhra_bank);
			}
			if(position == 27)
			{
				holder.logo.setImageResource(R.drawable.anz_bank);
			}
			if(position == 28)
			{
				holder.logo.setImageResource(R.drawable.bank_of_maharashtra);
			}
			if(position == 29)
			{
				holder.logo.setImageResource(R.drawable.barclays_bank);
			}
			 if(position == 30)
			{
				holder.logo.setImageResource(R.drawable.indian_bank);
			}
			if(position == 31)
			{
				holder.logo.setImageResource(R.drawable.bharatiya_mahila_bank);
			}
			if(position == 32)
			{
				holder.logo.setImageResource(R.drawable.punjab_and_sind_bank);
			}
			if(position == 33)
			{
				holder.logo.setImageResource(R.drawable.cashnet_bank);
			}
			if(position == 34)
			{
				holder.logo.setImageResource(R.drawable.saraswat_bank);
			}
			if(position == 35)
			{
				holder.logo.setImageResource(R.drawable.centurion_bank_of_punjab);
			}
			if(position == 36)
			{
				holder.logo.setImageResource(R.drawable.standard_chartered_bank);
			}
			if(position == 37)
			{
				holder.logo.setImageResource(R.drawable.state_bank_of_bikaner_and_jaipur);
			}
			if(position == 38)
			{
				holder.logo.setImageResource(R.drawable.deutsche_bank);
			}
			if(position == 39)
			{
				holder.logo.setImageResource(R.drawable.state_bank_of_travancore);
			}
			if(position == 40)
			{
				holder.logo.setImageResource(R.drawable.syndicate_bank);
			}
			 
			if(position == 41)
			{
				holder.logo.setImageResource(R.drawable.dhanlaxmi_bank);
			}
			if(position == 42)
			{
				holder.logo.setImageResource(R.drawable.united_bank_of_india);
			}
			if(position == 43)
			{
				holder.logo.setImageResource(R.drawable.karnataka_bank);
			}
		}
		
		return vi;

	}
}
