/*
 * Binds a list of MoreAppItem entries to grid cells. onCreateViewHolder inflates more_app_item,
 * and onBindViewHolder fills a recycled ViewHolder with the item's name, queues a Volley image
 * request for its icon and sets the click that opens its link. The list is held by reference, so
 * changes to it show only after the adapter is notified. Icon loading goes through MyApplication's
 * shared queue, so MyApplication.getInstance() must be non-null before the first bind.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.MoreAppItem;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.MyApplication;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;

import java.util.ArrayList;

/**
 * The more-apps grid: a cell per app with its name and its icon, fetched from the app image URL
 * through MyApplication's queue. Tapping a cell opens the app link.
 */
public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held as given; getItemCount and onBindViewHolder read it at call time.
     */
    private final ArrayList<MoreAppItem> items;

    public MoreAppAdapter(Context context, ArrayList<MoreAppItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Keeps the icon and name views so each bind skips the findViewById lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.more_app_icon);
            name = (TextView) view.findViewById(R.id.more_app_name);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself; parent is passed only
        // so the layout's params are applied.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.more_app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MoreAppItem item = items.get(position);
        holder.name.setText(item.getAppName());
        // Clears the icon a recycled holder showed for an earlier position, so the cell stays
        // blank until this item's bitmap arrives.
        holder.icon.setImageDrawable(null);
        // A max width and height of 0 make Volley decode the image at full size; CENTER_INSIDE and
        // ARGB_8888 set the scale rule and pixel format of the decoded bitmap.
        ImageRequest iconRequest = new ImageRequest(item.getAppImage(), new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
                holder.icon.setImageBitmap(bitmap);
            }
        }, 0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Without its icon the cell still shows the name.
            }
        });
        // Each bind queues a fresh request, tagged more_app_icon so the queue's cancelAll can drop
        // them together.
        MyApplication.getInstance().addToRequestQueue(iconRequest, "more_app_icon");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the link to whatever app handles it; item is captured per bind, so the
                // listener follows the item now in this cell.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getAppLink())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
