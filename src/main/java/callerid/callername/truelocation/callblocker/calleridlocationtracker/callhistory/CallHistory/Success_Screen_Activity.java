/*
 * Confirmation screen that shows the number from CallSession and a line about when details reach
 * the user's email. Without a stored registration time it shows a fixed line, with the email if
 * there is one. With one, it turns the UTC timestamp into a count of days passed and shows how
 * many of 7 remain, or a notify message from 7 days on. The done button, the back image and system
 * back each return to TwoOptionActivity through onBackPressed.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.Splash_More.Utils.AdManager;
import callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.Activity.TwoOptionActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Success_Screen_Activity extends AppCompatActivity {
    RelativeLayout mainLayout;
    HistoryPrefs adHelper;
    TextView purchaseNumberView, purchaseSecondView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_successscreen);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        int cpnt = outMetrics.heightPixels;
        // Above 1930 pixels tall gives the large native ad, otherwise the small one.
        if (cpnt > 1930) {
            AdManager.getInstance().showLargeNativeAd(this, findViewById(R.id.native_ad_container));
        } else {
            AdManager.getInstance().showSmallNativeAd(this, findViewById(R.id.native_ad_container));
        }
        adHelper = new HistoryPrefs(this);
        mainLayout = findViewById(R.id.callerid_main_ll);
        purchaseNumberView = findViewById(R.id.purchase_number_tv);
        purchaseSecondView = findViewById(R.id.purchase_second_tv);
        // Concatenating with "" shows a null number as the text "null".
        purchaseNumberView.setText(""+CallSession.number);
        String to = CallSession.email;
        String from = CallSession.registerTime;
        // With no registration time, only the email decides the text: none gives the short line,
        // otherwise the email with the full 7 days.
        if (from == null || from.equals("")) {
            Log.e("geresgitertime"," ::  else ");
            if (to == null || to.equals("")) {
                purchaseSecondView.setText("On Your Register Email Address.");
            }else{
                purchaseSecondView.setText("On Your Register Email Address\n" + to + " \nwith in 7 days");
            }
        } else {
            Log.e("geresgitertime"," :: " +
                    "  " + CallSession.registerTime);
            String date1 = null;
            try {
                // formatRegisterDate converts the UTC time to a local calendar date, so both dates
                // below are local dates.
                date1 = formatRegisterDate(CallSession.registerTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String currentDate = getTodayDate();
            // Both dates are reduced to dd-MM-yyyy and parsed back at local midnight, so time of
            // day drops out and the difference counts calendar days.
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
            Date date2 = null;

            try {
                date2 = format.parse(currentDate);
                Date date3 = format.parse(date1);
                long diff = date2.getTime() - date3.getTime();
                long seconds = diff / 1000;
                long minutes = seconds / 60;
                long hours = minutes / 60;
                // Rounded, so a daylight-saving hour does not lose a day. For example, a gap of 3
                // days gives days = 3 and shows 7 - 3 = 4. Registering today gives days = 0 and
                // shows 7.
                long days = Math.round(hours / 24.0);
                // A count of 3 shows 4 days; 7 or more shows the notify text. A registration date
                // after today gives a negative count and more than 7, e.g. -1 shows 8.
                if (days < 7) {
                    long daysuu = 7 - days;
                    Log.e("geresgitertime"," ::   try less " + days);
                    purchaseSecondView.setText("On Your Register Email Address\n" + to + " \nwith in " + daysuu + " days");
                } else {
                    Log.e("geresgitertime"," ::   try more " + days);
                    purchaseSecondView.setText("We will notify you when we send a Detail\nOn Register Email Address\n" + to);
                }
            } catch (ParseException e) {
                Log.e("geresgitertime"," ::  catch " + e.getMessage());
                e.printStackTrace();
            }
        }

        findViewById(R.id.done_go_back_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    private String getTodayDate() {
        // Uses the device's default zone, the same one the parser in onCreate uses, so today and
        // the registration date are compared as local dates.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String date = dateFormat.format(Calendar.getInstance().getTime());
        return date;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        Intent i = new Intent(Success_Screen_Activity.this, TwoOptionActivity.class);
        // setFlags replaces any earlier flags, so it must come before addFlags; in the other order
        // CLEAR_TOP would be wiped out.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // CLEAR_TOP brings back a TwoOptionActivity already in the task, if there is one, and
        // closes the screens above it.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        // Closes this screen even when no earlier TwoOptionActivity was cleared back to.
        finish();
    }

    /**
     * Converts stored UTC "yyyy-MM-dd HH:mm:ss" text to "dd-MM-yyyy". Throws ParseException when the
     * text does not match the input pattern.
     */
    private String formatRegisterDate(String date) throws ParseException {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // UTC matches SQLite's CURRENT_TIMESTAMP; the output formatter keeps the device zone, so a
        // time near midnight UTC can fall on the previous or next local date.
        input.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        @SuppressLint("SimpleDateFormat") SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy");
        String d = output.format(input.parse(date));
        return d;
    }
}
