/*
 * Keeps a local SQLite table, history_data, of numbers with an email address and an insertion
 * time, and reads it back. insertHistory adds rows, getAllHistory returns them newest first, and
 * findByNumber and existsByNumber look up rows by exact number. The table is built on first open
 * and, on a version change, dropped and rebuilt, so stored rows are lost then. insertHistory and
 * getAllHistory close the connection they open; the two lookups leave it open.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class CallHistoryDatabase extends SQLiteOpenHelper {
    public CallHistoryDatabase(Context context) {
        // Database file name and schema version 1; raising the version makes the helper call
        // onUpgrade on next open.
        super(context, "history_data_db", null, 1);
    }
    public long insertHistory(String number, String emailadd) {
        // get writable db
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("number", number);
        values.put("email_add", emailadd);
        // insert returns the new row id, or -1 when the insert fails; the timestamp column is
        // filled by its DEFAULT, not by this method.
        long id = db.insert("history_data", null, values);
        db.close(); // Closing database connection
        return id;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // CURRENT_TIMESTAMP is written by SQLite as UTC text in the form yyyy-MM-dd HH:mm:ss, the
        // exact pattern Success_Screen_Activity parses.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + "history_data" + "("
                + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "number" + " TEXT,"
                + "email_add" + " TEXT,"
                + "timestamp" + " DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_CONTACTS_TABLE);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops all history instead of migrating it, then rebuilds the empty table.
        db.execSQL("DROP TABLE IF EXISTS " + "history_data");
        onCreate(db);
    }

    public List<CallHistoryItem> getAllHistory() {
        List<CallHistoryItem> callHistoryItems = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + "history_data" + " ORDER BY timestamp DESC";
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                CallHistoryItem contact = new CallHistoryItem();
                // Columns are found by name, so the column order of SELECT * does not matter.
                contact.setId(cursor.getInt(cursor.getColumnIndex("id")));
                contact.setNumber(cursor.getString(cursor.getColumnIndex("number")));
                contact.setEmail(cursor.getString(cursor.getColumnIndex("email_add")));
                contact.setTimestamp(cursor.getString(cursor.getColumnIndex("timestamp")));
                callHistoryItems.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return callHistoryItems;
    }
    /**
     * Number has no unique constraint. With several matching rows, the first one the query returns
     * is used. Returns null when no row holds the number.
     */
    public CallHistoryItem findByNumber(String number) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The number is bound as a parameter; String.valueOf turns a null number into the text
        // "null", which is then matched like any other value.
        Cursor cursor = db.query("history_data", new String[]{"id", "number", "email_add", "timestamp"}, "number" + "=?",
                new String[]{String.valueOf(number)}, null, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        CallHistoryItem contact = new CallHistoryItem(cursor.getInt(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("number")), cursor.getString(cursor.getColumnIndex("email_add")), cursor.getString(cursor.getColumnIndex("timestamp")));
        cursor.close();
        return contact;
    }
    public boolean existsByNumber(String number) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT number FROM " + "history_data" + " WHERE number=?", new String[]{String.valueOf(number)});
        // Any match counts, so duplicate rows for one number still give true.
        boolean exists = (cursor.getCount() > 0);
        cursor.close();
        return exists;
    }
}
