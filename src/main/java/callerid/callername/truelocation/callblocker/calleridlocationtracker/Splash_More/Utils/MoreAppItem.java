/*
 * Plain holder for one more-apps entry: setters fill the id, name, image URL and link, and
 * MoreAppAdapter reads the name, image and link back through the getters.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils;

/**
 * One app of the config server's more-apps list.
 */
public class MoreAppItem {
    private String id;
    private String appName;
    /**
     * Passed as-is as the URL of Volley's ImageRequest in MoreAppAdapter.
     */
    private String appImage;
    /**
     * Parsed with Uri.parse and opened by an ACTION_VIEW intent when the cell is tapped.
     */
    private String appLink;

    public void setId(String id) {
        this.id = id;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppImage() {
        return appImage;
    }

    public void setAppImage(String appImage) {
        this.appImage = appImage;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }
}
