/*
 * Reads the four extras from the launching intent once in onCreate, shows the names and the
 * number, and keeps the number and website in fields for the two buttons. Call hands the number to
 * the dialer and Website hands the URL to a viewer. The back arrow takes the same path as system
 * back.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.BankInfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

/**
 * Shows one bank from BankListFragment's extras: bankName (full name), customer (short name),
 * enquiry (balance-enquiry number) and image (website). Call dials the number, Website opens the site.
 */
public class CheckBankBalance extends AppCompatActivity {
    /**
     * Kept as a field because the Call listener reads it after onCreate returns.
     */
    private String enquiry;
    private String website;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_check_bank_balance);
        this.enquiry = getIntent().getStringExtra("enquiry");
        // The "image" extra carries the bank's website, not a picture.
        this.website = getIntent().getStringExtra("image");
        ((TextView) findViewById(R.id.txtBankName)).setText(getIntent().getStringExtra("bankName"));
        ((TextView) findViewById(R.id.txtShortName)).setText(getIntent().getStringExtra("customer"));
        ((TextView) findViewById(R.id.txtEnquiry)).setText(this.enquiry);
        ((Button) findViewById(R.id.btnCall)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only fills the dialer with tel: plus the number; the user still
                // presses call, so no call permission is needed.
                CheckBankBalance.this.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + CheckBankBalance.this.enquiry)));
            }
        });
        ((Button) findViewById(R.id.btnWebsite)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the site in whatever app handles the URL, usually a browser.
                CheckBankBalance.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CheckBankBalance.this.website)));
            }
        });
        ((ImageView) findViewById(R.id.Iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the arrow through onBackPressed, so the arrow and the system back button
                // close the screen the same way.
                CheckBankBalance.this.onBackPressed();
            }
        });
    }
}
