package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.NumLocatore;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: replaced by the issue that names this class.
public class ISD_Codes_List extends AppCompatActivity {
}
