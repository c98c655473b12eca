/*
 * Unit tests of CallerInfoParser.parse on plain strings, with no Android runtime.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CallerInfoParserTest {

    @Test
    public void parseTakesTheTwoValuesBeforeTheMarker() {
        CallerInfoParser parsed = new CallerInfoParser().parse("abc,def,1xyz");
        assertEquals("abc", parsed.firstValue);
        assertEquals("def", parsed.secondValue);
    }

    @Test
    public void parseOfTenCharactersOrFewerGivesNull() {
        // Exactly ten characters, the largest length the test name says gives null.
        assertNull(new CallerInfoParser().parse("abcdef,1xy"));
    }

    @Test
    public void parseWithOneValueGivesUnknownSecond() {
        // There is no second comma-separated value, so the second field falls back to "Unknown".
        CallerInfoParser parsed = new CallerInfoParser().parse("abcdefgh,1xyz");
        assertEquals("abcdefgh", parsed.firstValue);
        assertEquals("Unknown", parsed.secondValue);
    }
}
