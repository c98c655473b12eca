/*
 * Checks that tapping a place kind in the nearby list starts a map search for it, and that when
 * nothing can handle the search a toast is shown and nothing starts.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.Nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ListView;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class POITest {

    @Test
    public void tapSearchesTheMapForThatKindAndWithoutAMapAppToasts() {
        POI poi = Robolectric.buildActivity(POI.class).setup().get();
        // With activity checking on, an intent nothing resolves cannot be started, which sets up
        // the no-map-app case for the first tap.
        shadowOf(poi.getApplication()).checkActivities(true);
        ListView places = (ListView) poi.findViewById(R.id.lv_places);
        assertEquals(10, places.getCount());

        shadowOf(places).performItemClick(3);
        assertNull(shadowOf(poi).getNextStartedActivity());
        assertEquals("No map app to show nearby places", ShadowToast.getTextOfLatestToast());

        // Registering a resolver for this exact geo URI makes row 3's search resolvable. The
        // second tap must then start an intent with the same data: the row's label as the query,
        // with its space encoded as %20.
        Intent search = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Petrol%20pump"));
        shadowOf(poi.getPackageManager()).addResolveInfoForIntent(search, new ResolveInfo());
        shadowOf(places).performItemClick(3);
        assertEquals(search.getData(), shadowOf(poi).getNextStartedActivity().getData());
    }
}
