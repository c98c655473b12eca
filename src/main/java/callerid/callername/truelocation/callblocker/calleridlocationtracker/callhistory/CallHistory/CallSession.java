package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory;

/**
 * What the call-history screens share: the number being asked about and the result shown on the
 * success screen.
 */
public class CallSession {
    public static String phoneNumber;
    public static String number;
    public static String email;
    public static String registerTime;
    public static String resultName;
    // 0 when the success screen is reached from the email step, 1 from the history list.
    public static int sourceScreen;
}
