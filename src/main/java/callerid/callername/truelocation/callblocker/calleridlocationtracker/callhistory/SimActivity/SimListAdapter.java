/*
 * Shows each SimItem as a row inflated from R.layout.simitem, with its name and logo. Tapping a
 * row asks the hosting Call_Activity to open SimActivity, passing the row's index as the
 * "position" extra. SimActivity resolves that index against Call_Activity.simList, so this
 * adapter's list must match simList index for index.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.SimActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

import java.util.ArrayList;
import java.util.List;

public class SimListAdapter extends RecyclerView.Adapter<SimListAdapter.SimListViewHolder> {
    private LayoutInflater inflater;
    public Activity activity;
    /**
     * Replaced by the constructor, which stores the caller's list itself rather than this empty
     * one.
     */
    List<SimItem> sims=new ArrayList<>();



    public SimListAdapter(Activity activity, List<SimItem> simsItems)
    {
        this.activity= activity;
        this.inflater = LayoutInflater.from(activity);
        this.sims=simsItems;


    }

    class SimListViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout mainLayout;
        public final TextView nameView;
        public final ImageView logoView;

        public SimListViewHolder(View view) {
            super(view);
            mainLayout = (LinearLayout) view.findViewById(R.id.layoutMain);
            logoView = (ImageView) view.findViewById(R.id.imgLogo);
            nameView= (TextView)view.findViewById(R.id.textViewName);
        }
    }

    @Override
    public int getItemCount() {
        return sims.size();
    }

    @Override
    public void onBindViewHolder(SimListViewHolder holder, final int position) {
        holder.nameView.setText(sims.get(position).getName());
        // getLogo must hold a drawable resource id, since it is passed to setImageResource.
        holder.logoView.setImageResource(sims.get(position).getLogo());
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time becomes the extra. The cast requires the
                // adapter's activity to be a Call_Activity, or the tap throws ClassCastException.
                Intent intent = new Intent(activity, SimActivity.class);
                intent.putExtra("position", position);
                ((Call_Activity) activity).openActivity(intent);
            }
        });





    }

    @Override
    public SimListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows attach to the parent only when the RecyclerView adds them, which is why
        // attachToRoot is false.
        View v = inflater.inflate(R.layout.simitem, parent, false);
        return new SimListViewHolder(v);
    }


}
