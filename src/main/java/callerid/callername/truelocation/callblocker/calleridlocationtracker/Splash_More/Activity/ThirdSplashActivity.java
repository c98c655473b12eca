package callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Activity;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: replaced by the issue that names this class.
public class ThirdSplashActivity extends AppCompatActivity {
}
