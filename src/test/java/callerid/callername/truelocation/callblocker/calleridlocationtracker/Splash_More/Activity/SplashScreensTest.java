/*
 * Exercises the splash-flow screens one at a time under Robolectric. Each screen is built directly
 * instead of reached through the launcher, and the config server from AppStartTest serves the
 * shipped data. setUp fills the AdConfig app lists the launcher would set; tearDown stops the
 * server and resets the base URL and list strings. Grids fill asynchronously, so tests poll the
 * main looper against a wall-clock deadline before asserting. tap handles buttons whose screen
 * opens only after the ad callback runs on the main looper.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdConfig;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.Activity.TwoOptionActivity;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class SplashScreensTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Also points AdConfig.baseUrl at this server, so requests built from the base URL reach
        // the shipped data.
        server = AppStartTest.startServer(AppStartTest.DATA);
        // Three ids for the more-apps grid; the test below expects their names in this order.
        AdConfig.firstAppListString = "1,2,4";
        AdConfig.secondAppsList = new ArrayList<>();
        AdConfig.backAppsList = new ArrayList<>();
    }

    @After
    public void tearDown() {
        server.stop(0);
        AdConfig.baseUrl = "http://localhost:8090/";
        AdConfig.firstAppListString = "";
        AdConfig.backAppListString = "";
    }

    /** Clicks the view and returns the screen it opens once the interstitial stand-in reports no fill. */
    private static String tap(Activity activity, int id) {
        // Idling runs the queued ad-load result, which starts the next screen. If nothing was
        // started, the getComponent call throws.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void moreAppsGridShowsTheListedAppsWithIconsAndLinks() throws Exception {
        SecondSplashActivity activity = Robolectric.buildActivity(SecondSplashActivity.class).setup().get();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recycler_secondapps);
        long deadline = System.currentTimeMillis() + 10000;
        // Waits for all three cells and for the last icon, which loads after its cell appears. The
        // 10 s deadline keeps a stuck load from hanging the test.
        while (!(grid.getChildCount() == 3 && icon(grid, 2).getDrawable() != null) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(3, grid.getAdapter().getItemCount());
        String[] names = {"Google Maps", "Google Translate", "Files by Google"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], ((TextView) grid.getChildAt(i).findViewById(R.id.more_app_name)).getText().toString());
        }
        assertNotNull(icon(grid, 2).getDrawable());

        // The store intent is read right after the click, with no idling, so the cell starts it
        // synchronously.
        grid.getChildAt(2).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.apps.nbu.files", store.getDataString());
        assertEquals(ThirdSplashActivity.class.getName(), tap(activity, R.id.splash_letgo));
    }

    private static ImageView icon(RecyclerView grid, int cell) {
        return (ImageView) grid.getChildAt(cell).findViewById(R.id.more_app_icon);
    }

    @Test
    public void startScreenOpensMainPolicyAndOnBackTheExitScreen() {
        ThirdSplashActivity activity = Robolectric.buildActivity(ThirdSplashActivity.class).setup().get();
        // Each tap consumes the intent it checks, so the next tap's result cannot be confused with
        // it.
        assertEquals(TwoOptionActivity.class.getName(), tap(activity, R.id.splash_start));
        assertEquals(PolicySplashActivity.class.getName(), tap(activity, R.id.splash_policy));
        // Back on the start screen opens the exit screen instead of just closing.
        activity.onBackPressed();
        assertEquals(BackSplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void policyScreenLoadsThePolicyUrlAndUpGoesBack() {
        // Set by hand, because no launcher run has filled it in this test.
        AdConfig.accPolicyUrl = AdConfig.baseUrl + "policy.html";
        PolicySplashActivity activity = Robolectric.buildActivity(PolicySplashActivity.class).setup().get();
        WebView page = (WebView) activity.findViewById(R.id.acc_policy);
        assertEquals(AdConfig.accPolicyUrl, shadowOf(page).getLastLoadedUrl());
        // A mail link with no mail app installed is dropped instead of crashing the screen.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "mailto:privacy@example.com"));
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitScreenListsTheBackAppsAndExitOpensTheThankYouScreenWhichClosesTheApp() throws Exception {
        // One id, so the exit grid should hold exactly one app.
        AdConfig.backAppListString = "3";
        BackSplashActivity activity = Robolectric.buildActivity(BackSplashActivity.class).setup().get();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recycler_backapps);
        long deadline = System.currentTimeMillis() + 10000;
        // Only the first row is needed, so the wait ends as soon as any child is laid out.
        while (grid.getChildCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("Google Keep", ((TextView) grid.getChildAt(0).findViewById(R.id.more_app_name)).getText().toString());
        assertEquals(ThankyouSplashActivity.class.getName(), tap(activity, R.id.splash_exit_btn));
        assertTrue(activity.isFinishing());
        // Robolectric does not launch started intents, so the thank-you screen is built here.
        // Idling two seconds lets its delayed finish run.
        ThankyouSplashActivity thanks = Robolectric.buildActivity(ThankyouSplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(thanks.isFinishing());
    }
}
