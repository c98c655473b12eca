package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.MoreAppItem;

import java.util.ArrayList;

// SKELETON: replaced by the launch issue's real class.
public class MoreAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public MoreAppAdapter(Context context, ArrayList<MoreAppItem> items) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
