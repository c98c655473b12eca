/*
 * Lists the place kinds from the poi_kinds string array. A tap sends a map view intent that
 * searches for that kind near the user. The tapped row's position indexes the same array the
 * adapter shows, so the label and the query always agree. When no installed app handles the geo
 * intent, a toast is shown instead of a crash.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.Nearby;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

/**
 * Nearby places: tapping a place kind asks the map app to search for it around the user.
 */
public class POI extends AppCompatActivity {
    ImageView backButton;
    ListView placeList;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi);
        // Kept final so the click listener below can read it; the adapter and the listener must
        // share this one array for positions to match.
        final String[] kinds = getResources().getStringArray(R.array.poi_kinds);
        placeList = (ListView) findViewById(R.id.lv_places);
        placeList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, kinds));
        placeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // geo:0,0 with a query searches around the current location.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(kinds[position])));
                // startActivity throws ActivityNotFoundException when nothing resolves the geo
                // URI, for example on a device without a map app.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(POI.this, R.string.no_map_app, Toast.LENGTH_LONG).show();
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
