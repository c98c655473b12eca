/*
 * Plain holder for one SIM entry: a logo resource id, a display name, a details array, and a link
 * to another SimItem. SimActivity reads the details through getParent(), so displayed entries need
 * a parent that carries them.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.SimActivity;

public class SimItem {

    int logo;
    String name;
    SimItem parent;
    String[] details;

    public String[] getDetails() {
        return details;
    }

    public void setDetails(String[] details) {
        this.details = details;
    }

    public SimItem getParent() {
        return parent;
    }

    public void setParent(SimItem parent) {
        this.parent = parent;
    }

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }




}
