/*
 * Shows call-history entries in a RecyclerView, one row per CallHistoryItem, with its number and
 * email text. The adapter reads straight from the list it was given, so later changes to that list
 * only appear after the owner notifies the adapter. A tap on a row sends that row's position to
 * the ItemClickListener.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

import java.util.ArrayList;

public class CallHistoryAdapter extends RecyclerView.Adapter<CallHistoryAdapter.HistoryViewHolder> {
    private Context context;
    ArrayList<CallHistoryItem> items;
    ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Keeps the three views of one inflated row so binding does not search the view tree again.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView emailText;
        public TextView numberText;
        public RelativeLayout rowLayout;

        public HistoryViewHolder(View view) {
            super(view);
            this.numberText = (TextView) view.findViewById(R.id.history_number);
            this.emailText = (TextView) view.findViewById(R.id.history_email);
            this.rowLayout = (RelativeLayout) view.findViewById(R.id.bankClick);
        }
    }

    public CallHistoryAdapter(Context context, ArrayList<CallHistoryItem> items, ItemClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final HistoryViewHolder historyViewHolder, final int i) {
        historyViewHolder.numberText.setText((items.get(i)).getNumber());
        historyViewHolder.emailText.setText((items.get(i)).getEmail());
        // Gives each row 5-pixel top and bottom margins. The cast requires the row's layout params
        // to be GridLayoutManager.LayoutParams and throws ClassCastException otherwise.
        RecyclerView.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) historyViewHolder.rowLayout.getLayoutParams();
        layoutParams.setMargins(0, 5, 0, 5);
        historyViewHolder.rowLayout.setLayoutParams(layoutParams);
        // Reports the position captured when the row was bound. Binding a recycled row again
        // replaces the old listener with a new one.
        historyViewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(i);
            }
        });
        // Tags the whole row view with the item's id, so code that holds only the view can look
        // the item up.
        historyViewHolder.itemView.setTag(Integer.valueOf((items.get(i)).getId()));
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_history_item, viewGroup, false));
    }

}
