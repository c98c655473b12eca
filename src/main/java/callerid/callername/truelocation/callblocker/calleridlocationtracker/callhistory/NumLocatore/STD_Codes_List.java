/*
 * Shows the std_codes string array as a plain list with one entry per line, plus a back icon that
 * takes the same exit as the system back key.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.NumLocatore;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

/**
 * Indian STD codes, one "City - code" row each, from the std_codes array.
 */
public class STD_Codes_List extends AppCompatActivity {
    ImageView backButton;
    ListView codeList;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout, list id and back icon id as the ISD code list; only the adapter
        // differs.
        setContentView(R.layout.activity_codes_list);
        codeList = (ListView) findViewById(R.id.lv_codes);
        // Rows keep the array's order in resources; there is no sorting or search.
        codeList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.std_codes)));
        backButton = (ImageView) findViewById(R.id.back_iv);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
