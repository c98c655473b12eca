package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.BankInfo;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: replaced by the issue that names this class.
public class CheckBankBalance extends AppCompatActivity {
}
