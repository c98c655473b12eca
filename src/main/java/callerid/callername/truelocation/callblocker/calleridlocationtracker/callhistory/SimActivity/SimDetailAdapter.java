/*
 * Binds an array of detail strings to rows inflated from R.layout.item. Row i shows
 * Call_Activity.detailTitles[i] as its title and details[i] as its description. The row count is
 * the length of the array passed in, so detailTitles needs at least that many entries.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.SimActivity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

public class SimDetailAdapter extends RecyclerView.Adapter<SimDetailAdapter.DetailViewHolder> {
    private LayoutInflater inflater;
    public Activity activity;
    /**
     * Overwritten by the constructor, so this initial array is never displayed.
     */
    String[] details= new String[8];



    public SimDetailAdapter(Activity activity, String[] simDetails)
    {
        this.activity= activity;
        this.inflater = LayoutInflater.from(activity);
        this.details=simDetails;


    }

    class DetailViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout mainLayout;
        public final TextView titleView,descView;
        final SimDetailAdapter adapter;

        public DetailViewHolder(SimDetailAdapter simDetailAdapter, View view) {
            super(view);
            this.adapter = simDetailAdapter;
            mainLayout = (LinearLayout) view.findViewById(R.id.layoutMain);
            titleView = (TextView) view.findViewById(R.id.txtTitle);
            descView= (TextView)view.findViewById(R.id.txtdesc);
        }
    }

    @Override
    public int getItemCount() {
        // One row per detail string; a 3-element array gives rows 0, 1 and 2.
        return details.length;
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, final int position) {

        // The title comes from the shared Call_Activity.detailTitles array, paired with this
        // adapter's strings by index.
        holder.titleView.setText(Call_Activity.detailTitles[position]);
        holder.descView.setText(details[position]);


    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item, parent, false);
        return new DetailViewHolder(this, v);
    }



}
