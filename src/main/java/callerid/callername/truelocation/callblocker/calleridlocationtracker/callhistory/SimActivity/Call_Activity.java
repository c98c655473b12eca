package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.SimActivity;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

// SKELETON: replaced by the hub-screens issue.
public class Call_Activity extends AppCompatActivity {
    public static String[] simNames = new String[9];
    public static String[] simUrls = new String[9];
    public static String[] detailTitles = new String[8];
    public static List<SimItem> simList = new ArrayList<>();

    public void openActivity(Intent intent) {
        startActivity(intent);
    }
}
