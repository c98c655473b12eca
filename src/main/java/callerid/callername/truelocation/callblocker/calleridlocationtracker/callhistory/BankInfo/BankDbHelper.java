package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.BankInfo;

import android.content.Context;
import android.database.Cursor;

// SKELETON: replaced by the bank-info issue.
public class BankDbHelper {
    public BankDbHelper(Context context) {
    }

    public void createDatabase() {
    }

    public void openDatabase() {
    }

    public Cursor getBanks() {
        return null;
    }
}
