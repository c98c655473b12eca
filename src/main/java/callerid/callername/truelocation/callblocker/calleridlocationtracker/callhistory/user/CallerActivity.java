package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.user;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: replaced by the issue that names this class.
public class CallerActivity extends AppCompatActivity {
}
