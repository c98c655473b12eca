/*
 * Splits the text before the first ",1" on commas and keeps the first two fields, using "Unknown"
 * when no second field exists.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.Activity;

public class CallerInfoParser {
    public String firstValue;
    public String secondValue;

    public CallerInfoParser parse(String str) {
        if (str.length() <= 10) {
            return null;
        }
        CallerInfoParser callerInfoParser = new CallerInfoParser();
        // If ",1" is absent, substring throws. For example, "AAAA,BBBB,1" (11 chars) gives "AAAA"
        // and "BBBB". Strings of 10 chars or fewer have already returned null.
        String lowSubstring = str.substring(0, str.indexOf(",1"));
        String[] split = lowSubstring.split(",");
        if (split == null || split.length <= 0) {
            callerInfoParser.firstValue = "Unknown";
        } else {
            callerInfoParser.firstValue = split[0];
        }
        boolean hasSecondValue = split != null;
        if (split.length <= 1) {
            hasSecondValue = false;
        }
        if (!hasSecondValue || split == null) {
            callerInfoParser.secondValue = "Unknown";
        } else {
            callerInfoParser.secondValue = split[1];
        }
        return callerInfoParser;
    }
}
