/*
 * Shows a detail screen for one entry of Call_Activity's SIM arrays, picked by the "position"
 * extra. The screen holds a title, two fixed paragraphs, and three step lines built from
 * Call_Activity.simNames. Tapping the first step line or the link button opens
 * Call_Activity.simUrls at the same index in an external viewer. onCreate fills the text fields
 * before calling initViews, because initViews hands those strings straight to the views.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.SimActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdManager;

public class DetailDataActivity extends AppCompatActivity {
    private TextView detailView;
    private TextView detailView1;
    private String detailText;
    private String detailTextEn;

    private String step1Text;
    private String step2Text;
    private String step3Text;

    private TextView step1View;
    private TextView step2View;
    private TextView step3View;

    private TextView titleView;
    /**
     * Index into both Call_Activity.simNames and Call_Activity.simUrls; it must be valid for both
     * arrays, or the lookups in onCreate and the click handlers throw.
     */
    public int position;
    ImageView linkButton,backButton;

    /**
     * Must run after detailText, detailTextEn and the step strings are assigned, since it reads
     * them immediately. It also binds linkButton, which onCreate needs before attaching its
     * listener.
     */
    private void initViews(){
        titleView=(TextView)this.findViewById(R.id.txtTitle);
        titleView.setText(Call_Activity.simNames[position]+" Number Call Details");
        detailView=(TextView)this.findViewById(R.id.txtDetail);
        detailView1=(TextView)this.findViewById(R.id.txtDetail1);
        step1View=(TextView)this.findViewById(R.id.txtStep1Value);
        step2View=(TextView)this.findViewById(R.id.txtStep2Value);
        step3View=(TextView)this.findViewById(R.id.txtStep3Value);
        // The step strings go through Html.fromHtml, so any markup in them is rendered rather than
        // shown literally. Plain newlines collapse into spaces, as in HTML.
        step1View.setText(Html.fromHtml(step1Text));
        // Only step 1 gets LinkMovementMethod, so only links inside that line react to taps. The
        // whole line also has its own click listener, set in onCreate.
        step1View.setMovementMethod(LinkMovementMethod.getInstance());
        step2View.setText(Html.fromHtml(step2Text));
        step3View.setText(Html.fromHtml(step3Text));
        // The two paragraphs are set as plain text, with no HTML parsing.
        detailView.setText(detailText);
        detailView1.setText(detailTextEn);
        linkButton=(ImageView)findViewById(R.id.bt_link);
        backButton=(ImageView)findViewById(R.id.Iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow behaves like the system back key and closes this screen.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_data);
        // Runs right after setContentView so that findViewById can find the ad container in the
        // inflated layout.
        AdManager.getInstance().showNativeAd(this,(LinearLayout)findViewById(R.id.native_ad_container));
        // Callers must supply extras with "position", as SimActivity does. If the key is absent
        // from a present bundle, getInt returns 0 and the first entry is shown.
        Bundle bundle=getIntent().getExtras();
        position=bundle.getInt("position");
        // Unicode-escaped paragraph, shown as-is in txtDetail.
        detailText="\u0906\u092a \u0915\u0948\u0938\u0947 \u0915\u093f\u0938\u0940 \u092d\u0940 \u0928\u0902\u092c\u0930 \u0915\u0940 \u0915\u0949\u0932 \u0939\u093f\u0938\u094d\u091f\u094d\u0930\u0940 \u0926\u0947\u0916 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902, \u0938\u093f\u0930\u094d\u092b \u090f\u0915 \u090f\u092a\u094d\u0932\u0940\u0915\u0947\u0936\u0928 \u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0914\u0930 \u091c\u093e\u0928 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902, \u0915\u093f \u0909\u0938 \u0928\u0902\u092c\u0930 \u0938\u0947 \u0915\u0939\u093e\u0902-\u0915\u0939\u093e\u0902 \u0915\u0949\u0932 \u0915\u0940 \u0917\u0908 \u0939\u0948, \u0914\u0930 \u0909\u0938\u0915\u0940 \u0915\u094d\u092f\u093e \u091f\u093e\u0907\u092e\u093f\u0902\u0917 \u0939\u0948,  \u0914\u0930 \u0915\u093f\u0924\u0928\u0940 \u0926\u0947\u0930 \u092c\u093e\u0924 \u0915\u0940 \u0917\u0908 \u0939\u0948, \u092f\u0939 \u090f\u092a\u094d\u0932\u0940\u0915\u0947\u0936\u0928 \u0906\u092a\u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 \u091c\u094d\u092f\u093e\u0926\u093e \u0909\u092a\u092f\u094b\u0917\u0940 \u0939\u094b \u0938\u0915\u0924\u0940 \u0939\u0948\u0902, \u0905\u0917\u0930 \u0906\u092a \u0905\u092a\u0928\u0947 \u0918\u0930 \u092e\u0947\u0902 \u0915\u093f\u0938\u0940 \u0915\u0940 \u0915\u0949\u0932 \u0921\u093f\u091f\u0947\u0932 \u0926\u0947\u0916\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902, \u092f\u093e \u092b\u093f\u0930 \u0905\u092a\u0928\u0940 \u0917\u0930\u094d\u0932\u092b\u094d\u0930\u0947\u0902\u0921 \u0915\u0940 \u0915\u0949\u0932 \u0921\u093f\u091f\u0947\u0932 \u0926\u0947\u0916\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902, \u0924\u094b \u0905\u092d\u0940 \u0907\u0938 \u090f\u092a\u094d\u0932\u0940\u0915\u0947\u0936\u0928 \u0915\u094b \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930 \u0932\u0940\u091c\u093f\u090f.";
        // Shown in txtDetail1 under the escaped paragraph.
        detailTextEn="how you can see the call history of any number, just by one application, you can learn more about where the call has been made from that number, and what timing is it, and how much It has been talked late, this application can be very useful to you, if you want to see someone's call details in your home, or if you want to see your girlfriend's call details, now this Download the application.";

        // The SIM name is spliced in, so a name "X" gives "Step1: Go to this X official Websites."
        // followed by a newline that fromHtml turns into a space.
        step1Text="Step1: Go to this "+Call_Activity.simNames[position]+" official Websites. \n ";
        step2Text="Step2: Open this </a> Official Websites.then do register if not register. ";
        // Also uses simNames[position], so it changes with the selected entry just like step 1.
        step3Text="Step3: Login your "+Call_Activity.simNames[position]+" account then go to call history  option.then click and get it call details.";

        // Called only after all text fields are set; calling it earlier would pass null strings to
        // Html.fromHtml and setText.
        initViews();

        // Tapping the step-1 line builds an ACTION_VIEW intent for simUrls[position], letting the
        // system choose an app, usually a browser, to open the address.
        step1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url=Call_Activity.simUrls[position];
                Intent i=new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                DetailDataActivity.this.startActivity(i);
            }
        });

        // Performs the same action as the step-1 line, so both controls lead to the same page.
        linkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url=Call_Activity.simUrls[position];
                Intent i=new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                DetailDataActivity.this.startActivity(i);
            }
        });
    }
}
