/*
 * Runs the app's launcher activity under Robolectric against a real HTTP config server started
 * from the stubs folder, then checks where launch leads and what AdConfig holds. Each test points
 * the static AdConfig.baseUrl at its server and launches through the manifest's launch intent. It
 * then idles the main looper until a screen starts or a toast appears. Variants copy the shipped
 * record into a temp folder with text replaced, to drive the flag-off, app-not-live and
 * server-down branches.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdConfig;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app's start (README): the config server with its shipped data, then the launcher as a phone opens it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    static final String DATA = "stubs/configserver/data";
    static final String PKG = "callerid.callername.truelocation.callblocker.calleridlocationtracker";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private HttpServer server;

    /** Starts stubs/configserver's server on a free port with dataDir and points AdConfig.baseUrl at it. */
    static HttpServer startServer(String dataDir) throws Exception {
        // ConfigServer is looked up by name on the test classpath and its static start(port,
        // dataDir) is invoked. Port 0 lets the system pick a free port, which is read back from
        // the server's address.
        HttpServer s = (HttpServer) Class.forName("ConfigServer").getMethod("start", int.class, String.class).invoke(null, 0, dataDir);
        AdConfig.baseUrl = "http://localhost:" + s.getAddress().getPort() + "/";
        return s;
    }

    /** Idles the main looper (Volley's delivery, the 500 ms open-ad delay) until a screen is started or a toast shows. */
    static Intent waitForNext(Activity activity) throws InterruptedException {
        Intent next = null;
        // Fifteen seconds of wall time. On timeout the method returns null, the same as when only
        // a toast appeared.
        long deadline = System.currentTimeMillis() + 15000;
        while (next == null && ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Real sleeping lets work on other threads, such as the network request, finish, since
            // idling the looper only runs main-thread tasks.
            Thread.sleep(20);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** Launches the package's MAIN/LAUNCHER activity from the manifest and waits for it to move on. */
    private Intent launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PKG);
        // The class is taken from the manifest rather than named, so the test follows whichever
        // activity is declared MAIN/LAUNCHER.
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return waitForNext(Robolectric.buildActivity(type, launcher).setup().get());
    }

    /** Serves the shipped record from a temp data dir, with each text of fromTo[i] replaced by fromTo[i + 1]. */
    private void serveRecordWith(String... fromTo) throws Exception {
        String record = new String(Files.readAllBytes(Paths.get(DATA, "records", PKG + ".json")), "UTF-8");
        // Arguments come in from/to pairs, and every occurrence of each from text is replaced. An
        // odd count would index past the end.
        for (int i = 0; i < fromTo.length; i += 2) {
            record = record.replace(fromTo[i], fromTo[i + 1]);
        }
        // Writing to records/<PKG>.json under the temp root gives it the same layout as DATA, so
        // the server is started on the root.
        Files.write(new File(tmp.newFolder("records"), PKG + ".json").toPath(), record.getBytes("UTF-8"));
        server = startServer(tmp.getRoot().getPath());
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        // Resets the static base URL so that later tests do not inherit this test's port.
        AdConfig.baseUrl = "http://localhost:8090/";
    }

    @Test
    public void launcherStoresTheConfigAndOpensTheMoreAppsScreen() throws Exception {
        server = startServer(DATA);
        Intent next = launch();
        String reached = next.getComponent().getClassName();
        System.out.println("Reached: " + reached.substring(reached.lastIndexOf('.') + 1));
        assertEquals(SecondSplashActivity.class.getName(), reached);
        assertTrue(AdConfig.flag && AdConfig.appLive);
        assertEquals("1,2,4", AdConfig.firstAppListString);
        assertEquals(AdConfig.baseUrl + "policy.html", AdConfig.accPolicyUrl);
    }

    @Test
    public void flagFalseOpensTheStartScreen() throws Exception {
        serveRecordWith("\"flag\": true", "\"flag\": false");
        assertEquals(ThirdSplashActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void appNotLiveOpensTheStorePageOfTheNewApp() throws Exception {
        // The second pair rewrites the start of the newappurl value from this package id to
        // com.example.next, which the store URL below must end with.
        serveRecordWith("\"app_live\": true", "\"app_live\": false", "\"newappurl\": \"" + PKG, "\"newappurl\": \"com.example.next");
        Intent next = launch();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.next", next.getDataString());
    }

    @Test
    public void serverDownShowsTheErrorToastAndStays() throws Exception {
        // Opening and then closing a socket yields a port with nothing listening, so the request
        // fails with a refused connection.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        AdConfig.baseUrl = "http://localhost:" + closed.getLocalPort() + "/";
        assertNull(launch());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ConnectException"));
    }
}
