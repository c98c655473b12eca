package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.BankInfo;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * SQLite store of the banks, filled once from res/raw/banks.csv (one bank a line: code, full name,
 * balance-enquiry number, short name, website) in the order of BankAdapter's logo chain.
 */
public class BankDbHelper extends SQLiteOpenHelper {
    private final Context context;
    private SQLiteDatabase database;

    public BankDbHelper(Context context) {
        super(context, "banks_db", null, 1);
        this.context = context;
    }

    /** Creates and fills the database on the first call; later calls find it there. */
    public void createDatabase() {
        getWritableDatabase();
    }

    public void openDatabase() {
        this.database = getReadableDatabase();
    }

    /** Columns 0-4 in BankInfo's constructor order, rows in file order. */
    public Cursor getBanks() {
        return this.database.rawQuery("SELECT code, full_name, phone, short_name, website FROM banks ORDER BY id", null);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE banks (id INTEGER PRIMARY KEY AUTOINCREMENT, code TEXT, full_name TEXT, phone TEXT, short_name TEXT, website TEXT)");
        // Runs inside the open's transaction: a failed read rolls it back and the next open tries again.
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(this.context.getResources().openRawResource(R.raw.banks), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                db.execSQL("INSERT INTO banks (code, full_name, phone, short_name, website) VALUES (?, ?, ?, ?, ?)", line.split(","));
            }
            reader.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
