/*
 * Value holder for one history_data row. The four-argument constructor fills the id, number, email
 * and timestamp, and the empty one leaves them to the setters. name is set by neither constructor
 * nor any setter, so getName returns null.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory;

/**
 * One row of the history_data table.
 */
public class CallHistoryItem {
    private int id;
    private String number;
    private String email;
    /**
     * Kept as text in whatever form the row stores it; nothing here parses it.
     */
    private String timestamp;
    private String name;

    public CallHistoryItem() {
    }

    public CallHistoryItem(int id, String number, String email, String timestamp) {
        this.id = id;
        this.number = number;
        this.email = email;
        this.timestamp = timestamp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getName() {
        return name;
    }
}
