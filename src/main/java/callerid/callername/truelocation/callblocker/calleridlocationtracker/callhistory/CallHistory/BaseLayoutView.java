package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

// SKELETON: replaced by the call-history issue.
public abstract class BaseLayoutView extends LinearLayout {
    public static Country selectedCountry;

    public BaseLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
        inflate(context, getLayoutResId(), this);
    }

    public abstract void initLayout();

    public abstract int getLayoutResId();

    public void setHint(int resId) {
    }

    public void setDefaultCountry(String isoCode) {
    }

    public boolean isValid() {
        return false;
    }

    public void setError(CharSequence error) {
    }

    public String getPhoneNumber() {
        return null;
    }
}
