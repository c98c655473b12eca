/*
 * Shows one list row per country from BaseLayoutView.getCountries(), each drawn by
 * CountrySpinnerAdapter, plus a back icon that behaves like the system back key.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.NumLocatore;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory.BaseLayoutView;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory.CountrySpinnerAdapter;

/**
 * Every country the phone field knows, each row "+code (name)" with its flag.
 */
public class ISD_Codes_List extends AppCompatActivity {
    ImageView backButton;
    ListView codeList;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codes_list);
        codeList = (ListView) findViewById(R.id.lv_codes);
        // Rows look however CountrySpinnerAdapter draws them. The country list is read once, on
        // create, and is not refreshed.
        codeList.setAdapter(new CountrySpinnerAdapter(this, BaseLayoutView.getCountries()));
        backButton = (ImageView) findViewById(R.id.back_iv);
        // The icon goes through onBackPressed, so both ways out take the same path.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
