package callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.Activity.TwoOptionActivity;

/**
 * The start screen after the splash: Start opens TwoOptionActivity, Privacy Policy the policy
 * page, and back leads to the exit screen.
 */
public class ThirdSplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aa_activity_thirdsplash);

        findViewById(R.id.splash_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ThirdSplashActivity.this, TwoOptionActivity.class));
            }
        });
        findViewById(R.id.splash_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ThirdSplashActivity.this, PolicySplashActivity.class));
            }
        });
    }

    // Back opens the exit screen, the only way to BackSplashActivity.
    @Override
    public void onBackPressed() {
        startActivity(new Intent(ThirdSplashActivity.this, BackSplashActivity.class));
    }
}
