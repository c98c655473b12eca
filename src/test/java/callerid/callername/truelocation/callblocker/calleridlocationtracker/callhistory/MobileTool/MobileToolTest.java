/*
 * Covers the mobile-tool screens under Robolectric: the settings hub's buttons and the caller,
 * device, system-usage and audio screens. It also covers the rule that their fragments reject a
 * host lacking the listener. System services are seeded through their shadows before each activity
 * opens, so the shown texts can be compared to known values. open idles the main looper after
 * setup so work posted during creation has run before views are looked up.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.MobileTool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class MobileToolTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private <T extends Activity> T open(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void toolButtonsOpenTheirScreensAndDataUsageOpensTheSettingsComponent() {
        SettingActivity activity = open(SettingActivity.class);
        // ids and screens are parallel arrays: button i must start screens[i].
        int[] ids = {R.id.caller_info, R.id.device_info, R.id.system_usage, R.id.audio_manager};
        Class<?>[] screens = {Caller_info_activity.class, Device_info_activity.class, System_usage_activity.class, Audio_manager_activity.class};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.findViewById(R.id.data_usage).performClick();
        // Data usage starts an explicit component in the system Settings app, not a screen of this
        // app.
        assertEquals("com.android.settings.Settings$DataUsageSummaryActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Without that Settings screen on the device, the tap does nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        // With checkActivities(true) an unresolvable intent makes startActivity throw. The second
        // tap must therefore neither crash nor record a started intent.
        activity.findViewById(R.id.data_usage).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void callerInfoShowsTheSimAndNetworkValues() {
        // Each value is set on the telephony shadow before the activity opens, and each field gets
        // a distinct string so a swapped label would fail.
        org.robolectric.shadows.ShadowTelephonyManager telephony = shadowOf(context.getSystemService(TelephonyManager.class));
        telephony.setSimOperatorName("Vodafone");
        telephony.setSimCountryIso("de");
        telephony.setNetworkOperatorName("Telekom");
        telephony.setNetworkCountryIso("at");
        telephony.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        Caller_info_activity activity = open(Caller_info_activity.class);
        assertEquals("SIM operator: Vodafone", text(activity, R.id.tv_sim_operator));
        assertEquals("SIM country: de", text(activity, R.id.tv_sim_country));
        assertEquals("Network operator: Telekom", text(activity, R.id.tv_network_operator));
        assertEquals("Network country: at", text(activity, R.id.tv_network_country));
        assertEquals("Phone type: GSM", text(activity, R.id.tv_phone_type));
        assertEquals("SIM state: ready", text(activity, R.id.tv_sim_state));
    }

    @Test
    public void phoneTypeAndSimStateWordsCoverEveryBranch() {
        // Calls the static mappers directly to reach the constants the seeded activity test does
        // not use, including SIM_STATE_UNKNOWN giving "unknown".
        assertEquals("CDMA", CallerInfoFragment.phoneType(TelephonyManager.PHONE_TYPE_CDMA));
        assertEquals("SIP", CallerInfoFragment.phoneType(TelephonyManager.PHONE_TYPE_SIP));
        assertEquals("NONE", CallerInfoFragment.phoneType(TelephonyManager.PHONE_TYPE_NONE));
        assertEquals("absent", CallerInfoFragment.simState(TelephonyManager.SIM_STATE_ABSENT));
        assertEquals("PIN required", CallerInfoFragment.simState(TelephonyManager.SIM_STATE_PIN_REQUIRED));
        assertEquals("unknown", CallerInfoFragment.simState(TelephonyManager.SIM_STATE_UNKNOWN));
    }

    @Test
    public void deviceInfoShowsModelAndAndroidVersion() {
        Device_info_activity activity = open(Device_info_activity.class);
        assertEquals("Model: " + Build.MODEL, text(activity, R.id.tv_model));
        assertEquals("Android version: " + Build.VERSION.RELEASE, text(activity, R.id.tv_version));
        // The API level is compared to a fixed value, so this assertion depends on the SDK level
        // Robolectric runs with.
        assertEquals("API level: 35", text(activity, R.id.tv_api_level));
    }

    @Test
    public void systemUsageShowsMemoryAndStorageTabsAndItsBackArrowCloses() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // Sets 4 GiB total and 1 GiB available, written as shifts of 1 << 30 bytes. The labels are
        // compared against Formatter output, so unit rounding matches whatever the screen uses.
        memoryInfo.totalMem = 4L << 30;
        memoryInfo.availMem = 1L << 30;
        shadowOf(context.getSystemService(ActivityManager.class)).setMemoryInfo(memoryInfo);
        // Registers the data directory with 1000 total blocks, 300 free and 250 available. The
        // free-storage label must use the available count (250 blocks), not the free one.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 300, 250);
        System_usage_activity activity = open(System_usage_activity.class);
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tabs)).getTabCount());
        assertEquals("Total memory: " + Formatter.formatFileSize(context, 4L << 30), text(activity, R.id.tv_total_memory));
        assertEquals("Available memory: " + Formatter.formatFileSize(context, 1L << 30), text(activity, R.id.tv_available_memory));
        assertEquals("Total storage: " + Formatter.formatFileSize(context, 1000L * ShadowStatFs.BLOCK_SIZE), text(activity, R.id.tv_total_storage));
        assertEquals("Free storage: " + Formatter.formatFileSize(context, 250L * ShadowStatFs.BLOCK_SIZE), text(activity, R.id.tv_free_storage));
        activity.findViewById(R.id.Iv_back3).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void audioBarsStartAtStreamVolumesAndMovingTheMediaBarSetsMediaVolume() {
        AudioManager audioManager = context.getSystemService(AudioManager.class);
        // Levels are set with no flags; each bar's max and progress must then equal its stream's
        // max and current level.
        audioManager.setStreamVolume(AudioManager.STREAM_RING, 3, 0);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, 2, 0);
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 4, 0);
        Audio_manager_activity activity = open(Audio_manager_activity.class);
        int[] ids = {R.id.sb_ring, R.id.sb_media, R.id.sb_alarm, R.id.sb_voice_call};
        int[] streams = {AudioManager.STREAM_RING, AudioManager.STREAM_MUSIC, AudioManager.STREAM_ALARM, AudioManager.STREAM_VOICE_CALL};
        for (int i = 0; i < ids.length; i++) {
            SeekBar bar = (SeekBar) activity.findViewById(ids[i]);
            assertEquals(audioManager.getStreamMaxVolume(streams[i]), bar.getMax());
            assertEquals(audioManager.getStreamVolume(streams[i]), bar.getProgress());
        }
        SeekBar media = (SeekBar) activity.findViewById(R.id.sb_media);
        // One D-pad right step moves the media bar from 5 to 6. That change must reach
        // STREAM_MUSIC alone, so the ring level stays at 3.
        media.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(6, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(3, audioManager.getStreamVolume(AudioManager.STREAM_RING));
    }

    @Test
    public void fragmentsRefuseAHostWithoutTheirListener() {
        Device_info_activity activity = open(Device_info_activity.class);
        // AudioManagerFragment is attached to the device-info host, which lacks its listener, and
        // commitNow attaches at once so the exception surfaces here. fail() throws an
        // AssertionError, which the RuntimeException catch does not swallow.
        try {
            activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, AudioManagerFragment.newInstance()).commitNow();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().endsWith("must implement OnFragmentInteractionListener"));
        }
    }
}
