/*
 * Lists every row of CallHistoryDatabase, newest first, in a one-column grid. A tap copies that
 * row's email, number and timestamp into the static CallSession fields and then opens
 * Success_Screen_Activity, which reads them. Rows are loaded once in onCreate, so rows added while
 * this screen exists show only when it is created again. An empty table hides the list.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdManager;

import java.util.ArrayList;

public class History_db_ListingActivity extends AppCompatActivity implements CallHistoryAdapter.ItemClickListener {
    /**
     * Filled in onCreate and handed to the adapter; onItemClick reads positions against this list.
     */
    ArrayList<CallHistoryItem> historyItems = new ArrayList<>();
    RelativeLayout mainLayout;
    CallHistoryAdapter adapter;
    CallHistoryDatabase database;
    RecyclerView historyRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historydblisting);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        int cpnt = outMetrics.heightPixels;
        // Above 1930 pixels tall gives the large native ad, otherwise the small one.
        if (cpnt > 1930) {
            AdManager.getInstance().showLargeNativeAd(this, findViewById(R.id.native_ad_container));
        } else {
            AdManager.getInstance().showSmallNativeAd(this, findViewById(R.id.native_ad_container));
        }
        historyItems = new ArrayList<>();
        database = new CallHistoryDatabase(this);
        historyItems.addAll(database.getAllHistory());
        mainLayout = findViewById(R.id.main_ll);
        historyRecycler = findViewById(R.id.history_recycler);
        // An exception while setting up the list hides it instead of ending the screen.
        try {
            if (historyItems.size() > 0) {
                historyRecycler.setVisibility(View.VISIBLE);
                // A fixed size lets RecyclerView skip re-measuring itself when items change.
                historyRecycler.setHasFixedSize(true);
                adapter = new CallHistoryAdapter(this, historyItems, this);
                historyRecycler.setAdapter(adapter);
                // Span count 1 makes the grid a plain vertical list.
                historyRecycler.setLayoutManager(new GridLayoutManager(this, 1));
            } else {
                historyRecycler.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            historyRecycler.setVisibility(View.GONE);
            e.printStackTrace();
        }


        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onItemClick(int position) {
        // Data reaches Success_Screen_Activity through static CallSession fields rather than
        // intent extras, so they must be set before the start below.
        CallSession.email = historyItems.get(position).getEmail();
        CallSession.number = historyItems.get(position).getNumber();
        // This is the stored UTC timestamp text, which Success_Screen_Activity turns into a count
        // of days remaining.
        CallSession.registerTime = historyItems.get(position).getTimestamp();
        CallSession.sourceScreen = 1;
        startActivity(new Intent(getBaseContext(), Success_Screen_Activity.class));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
