/*
 * Supplies the layout resource and container setup that BaseLayoutView asks for through
 * getLayoutResId and initLayout, and exposes the country held in BaseLayoutView's static
 * selectedCountry.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.CallHistory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

public class PhoneEditText extends BaseLayoutView {
    public PhoneEditText(Context context, AttributeSet attrs) {
        // The two-argument form is the one XML inflation calls; it passes default style 0.
        this(context, attrs, 0);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void initLayout() {
        // Full width, height of its content, with children stacked vertically and centred.
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        // 20 is in pixels, not dp, so the top gap changes with screen density.
        setPadding(0, 20, 0, 0);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.phone_edit_text;
    }

    public Country getcontryname() {
        // A static field, so every instance returns the same country.
        return BaseLayoutView.selectedCountry;
    }
}
