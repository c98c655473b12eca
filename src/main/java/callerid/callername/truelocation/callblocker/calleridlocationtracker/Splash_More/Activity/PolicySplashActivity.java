/*
 * Displays the page at AdConfig.accPolicyUrl in a WebView under a toolbar with an up arrow. A
 * non-cancellable progress dialog covers the screen until a page finishes loading. http and https
 * links load inside the WebView, while links with any other scheme go to the system as ACTION_VIEW
 * intents. The up arrow is routed to the normal back handling.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdConfig;

public class PolicySplashActivity extends AppCompatActivity {


    WebView webView;
    /**
     * Shown in onCreate and dismissed only from onPageFinished; the error callback does not
     * dismiss it.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aa_activity_policysplash);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading");
        progressDialog.setMessage("Wait while loading...");
        progressDialog.setCancelable(false); // disable dismiss by tapping outside of the dialog
        progressDialog.show();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar is non-null at this point because setSupportActionBar has just installed
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("App Privacy Policy");

        webView = (WebView) findViewById(R.id.acc_policy);

        WebSettings webSettings = webView.getSettings();
        // Scripts on the policy page may run and may open windows without a user gesture.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setWebViewClient(new WebViewClient() {
                                     @Override
                                     public void onPageFinished(WebView view, String url) {
                                         super.onPageFinished(view, url);
                                         progressDialog.dismiss();
                                     }

                                     @Override
                                     public void onReceivedError(WebView view, int errorCode,
                                                                 String description, String failingUrl) {
                                         // This is the older four-argument error callback; it only
                                         // shows the error description as a toast.
                                         Toast.makeText(getApplicationContext(), description, Toast.LENGTH_SHORT).show();
                                     }

                                     @SuppressWarnings("deprecation")
                                     @Override
                                     public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                         // Let the OS handle anything that is not a web link
                                         if (!url.startsWith("http:") && !url.startsWith("https:")) {
                                             Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                             try {
                                                 // If no app handles the scheme, the exception is
                                                 // printed and the WebView stays on its current page.
                                                 startActivity(intent);
                                             } catch (ActivityNotFoundException e) {
                                                 e.printStackTrace();
                                             }
                                             // Returning true stops the WebView from loading the
                                             // link itself, whether or not an app took it.
                                             return true;
                                         }
                                         // Returning false lets the WebView load the http or https
                                         // link itself.
                                         return false;
                                     }
                                 }
        );

        // The URL comes from the config that FirstSplashActivity stores in AdConfig.
        String accPolicyUrl = AdConfig.accPolicyUrl;
        webView.loadUrl(accPolicyUrl);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated; the toolbar shows only its up arrow.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled above; it is handled like the system Back
        // button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
