package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.Nearby;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: replaced by the issue that names this class.
public class POI extends AppCompatActivity {
}
