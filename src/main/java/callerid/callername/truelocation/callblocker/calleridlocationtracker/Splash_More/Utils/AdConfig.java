package callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils;

import java.util.ArrayList;

/**
 * The app's configuration, filled by FirstSplashActivity.fetchConfig from the config server's
 * globalappdata record, and the more-apps lists the splash screens share.
 */
public class AdConfig {
    // The config server on this machine (stubs/configserver); tests point it at the port they start.
    public static String baseUrl = "http://localhost:8090/";
    public static String apiPath = "api/";
    public static String globalDataEndpoint = "globalappdata";
    public static String moreAppsEndpoint = "moreapp";

    public static boolean flag;
    public static boolean appLive;

    public static String adBannerId = "";
    public static String interstitialAdId = "";
    public static String adNativeId = "";
    public static String adAppOpenId = "";
    public static String fbBannerId = "";
    public static String fbInterstitialId = "";
    public static String fbNativeId = "";
    public static String fbNativeBannerId = "";
    public static String fbOnOff = "";

    public static String accName = "";
    public static String accLink = "";
    public static String accPolicyUrl = "";

    public static String firstAppListString = "";
    public static String backAppListString = "";
    public static String newAppId = "";

    public static int secondCounter;
    public static int backCounter;
    public static ArrayList<MoreAppItem> secondAppsList = new ArrayList<>();
    public static ArrayList<MoreAppItem> backAppsList = new ArrayList<>();
}
