/*
 * A phone-number text field that draws the current dialing code as a left compound drawable, shows
 * an example national mobile number as its hint, and formats input as it is typed. The
 * constructors read region attributes, then init renders the dialing-code bitmap, registers the
 * view as its own text watcher and touch listener, and applies the region. Applying a region sets
 * the hint and dialing code, then clears the text and rebuilds the formatter. Typing a separator
 * or deleting one turns formatting off until the field is empty; otherwise afterTextChanged
 * reformats the whole text and restores the cursor. The getters parse the text against
 * countryIsoCode, and setPhoneNumber goes the other way.
 */
package com.obreren.logistics.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.obreren.logistics.R;

import timber.log.Timber;

public class NumberInputEditText extends AppCompatEditText implements View.OnTouchListener, TextWatcher {

    private final Context mContext;
    private String whiteListedCountries = "";
    private String countryIsoCode = "US";
    /**
     * Kept in step with the label drawn in the drawable by setCountryDialingCode.
     */
    private String countryDialingCode = "+1";
    private String phoneNumberHint = "";
    private PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
    private View dialingCodeView;
    private TextView dialingCodeTextView;
    private ImageView moreImageView;
    /**
     * Holds the last parsed number and is overwritten by every getter, setPhoneNumber and
     * validateNumber.
     */
    private Phonenumber.PhoneNumber phoneNumber;
    /**
     * Outside touch listener, held here because the view keeps itself registered as the framework
     * listener.
     */
    private View.OnTouchListener mOnTouchListener;
    /**
     * True only while afterTextChanged writes its own formatted text, so that write is not
     * reformatted or treated as a user separator edit.
     */
    private boolean mSelfChange = false;
    /**
     * Set when the user types or deletes a separator; afterTextChanged clears it once the text is
     * empty.
     */
    private boolean mStopFormatting;
    private AsYouTypeFormatter mFormatter;

    public NumberInputEditText(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public NumberInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        parseAttributes(attrs, 0);
        init();
    }

    public NumberInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        parseAttributes(attrs, defStyleAttr);
        init();
    }

    /**
     * Defaults for the region are kept unless the attribute is present; index 0 is the ISO code
     * and index 1 the country whitelist.
     */
    private void parseAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.NumberInputEditText, defStyleAttr, 0);
        try {
            if (a.hasValue(1))
                whiteListedCountries = a.getString(1);
            if (a.hasValue(0))
                countryIsoCode = a.getString(0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            a.recycle();
        }
    }

    /**
     * The dialing-code view must exist before setCountryIsoCode runs, because setting the dialing
     * code writes into its label and re-renders it.
     */
    private void init() {
        Drawable dd = ContextCompat.getDrawable(mContext, R.drawable.ic_down);
        Drawable wrappedDrawable = DrawableCompat.wrap(dd);
        // The dropdown arrow is tinted with the field's text colour so it matches the digits.
        DrawableCompat.setTint(wrappedDrawable, getCurrentTextColor());
        dialingCodeView = LayoutInflater.from(mContext).inflate(R.layout.view_dialing_code, null);
        dialingCodeTextView = dialingCodeView.findViewById(R.id.widget_tv_dcode);
        moreImageView = dialingCodeView.findViewById(R.id.widget_iv_countries);

        dialingCodeTextView.setText("+1");
        moreImageView.setImageDrawable(wrappedDrawable);
        // A compound drawable cannot hold a view, so the dialing-code layout is rendered to a
        // bitmap and placed at the start.
        this.setCompoundDrawablesWithIntrinsicBounds(getDialingCodeDrawable(dialingCodeView), null, null, null);

        // set the input type to phone number.
        setInputType(InputType.TYPE_CLASS_PHONE);

        // setup the auto formatter
        mFormatter = phoneNumberUtil.getAsYouTypeFormatter(countryIsoCode);
        addTextChangedListener(this);

        setCountryIsoCode(countryIsoCode);
        this.setOnTouchListener(this);
    }

    /**
     * Walks up the parents until it finds a TextInputLayout or reaches a parent that is not a View
     * (or null), and returns null in that case.
     */
    public TextInputLayout getTextInputLayout() {
        ViewParent textInputLayout = getParent();

        while (!(textInputLayout instanceof TextInputLayout) && (textInputLayout instanceof View)) {
            textInputLayout = textInputLayout.getParent();
        }
        return textInputLayout instanceof TextInputLayout ? (TextInputLayout) textInputLayout : null;
    }

    /**
     * Any typed text is discarded because refreshRealTimeFormatter clears the field before making
     * a formatter for the new region.
     */
    private void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
        setExamplePhoneNumber();
        refreshRealTimeFormatter();
    }


    private void setExamplePhoneNumber() {
        // try to get a valid phone number for the selected country
        Phonenumber.PhoneNumber validPhoneNumber = phoneNumberUtil.getExampleNumberForType(countryIsoCode, PhoneNumberUtil.PhoneNumberType.MOBILE);
        if (validPhoneNumber == null) {
            // No example number for this region code; leave the hint empty.
            phoneNumberHint = "";
            setHint(phoneNumberHint);
            return;
        }
        // set the ui with the proper example phone number
        phoneNumberHint = phoneNumberUtil.format(validPhoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        // set the ui with the proper country code
        setHint(phoneNumberHint);
        // The dialing code comes from the example number's country code, for example region GB
        // gives 44 and so "+44"; if there is no example, the early return keeps the old code.
        setCountryDialingCode("+" + validPhoneNumber.getCountryCode());
    }

    public String getExampleNumber() {
        return phoneNumberHint;
    }

    /**
     * Returns E.164 form, for example region US with text "(201) 555-0123" gives "+12015550123";
     * empty or unparseable text returns "".
     */
    public String getPhoneNumber() {
        try {
            phoneNumber = phoneNumberUtil.parse(getText().toString(), countryIsoCode);
            return phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same as getPhoneNumber but in the caller's format, again returning "" when parsing fails.
     */
    public String getPhoneNumber(PhoneNumberUtil.PhoneNumberFormat phoneNumberFormat) {
        try {
            phoneNumber = phoneNumberUtil.parse(getText().toString(), countryIsoCode);
            return phoneNumberUtil.format(phoneNumber, phoneNumberFormat);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A missing "+" is added so parsing with no default region treats the input as international,
     * so "12015550123" is read as "+12015550123" in region US. Any failure, including a null
     * argument, is swallowed and leaves the field as it was.
     */
    public void setPhoneNumber(String number) {
        try {
            if (!number.startsWith("+")) {
                number = "+" + number;
            }

            phoneNumber = phoneNumberUtil.parse(number, "");
            String regionCode = phoneNumberUtil.getRegionCodeForNumber(phoneNumber);
            if (regionCode == null) {
                // A number matching no single region falls back to the main region for its calling code.
                regionCode = phoneNumberUtil.getRegionCodeForCountryCode(phoneNumber.getCountryCode());
            }
            // The region must be applied before setText, because applying it clears the field and
            // would wipe the number otherwise.
            setCountryIsoCode(regionCode);
            // Uses the parsed number's own calling code, which also covers regions where the
            // example lookup returned nothing.
            setCountryDialingCode("+" + phoneNumber.getCountryCode());
            // setText runs through the watcher, so the national text is reformatted by the new
            // region's formatter.
            setText(phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the value for the real time formatter with respect to the current selected country
     */
    private void refreshRealTimeFormatter() {
        // clear text
        setText("");
        // setup the auto formatter
        mFormatter = phoneNumberUtil.getAsYouTypeFormatter(countryIsoCode);
    }

    /**
     * The label's text changed, so the bitmap is rendered again and replaces the start drawable.
     */
    private void setCountryDialingCode(String code) {
        countryDialingCode = code;
        dialingCodeTextView.setText(code);
        this.setCompoundDrawablesWithIntrinsicBounds(getDialingCodeDrawable(dialingCodeView), null, null, null);
    }

    /**
     * True only when the text parses for countryIsoCode and libphonenumber judges the result a
     * valid number; a parse failure gives false.
     */
    public boolean validateNumber() {
        try {
            phoneNumber = phoneNumberUtil.parse(getText().toString(), countryIsoCode);
            phoneNumberUtil.getNumberType(phoneNumber);
            if (phoneNumberUtil.isValidNumber(phoneNumber))
                return true;
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Lays the view out off-screen, draws it into an ARGB_8888 bitmap of its measured size and
     * wraps that bitmap as a drawable.
     */
    private Drawable getDialingCodeDrawable(View view) {
        // Measure and layout the view with the correct size spec.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;

        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(width, height);
        view.layout(0, 0, width, height);
        // Create the bitmap and the canvas to draw to
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        view.draw(c);
        return new BitmapDrawable(getResources(), bitmap);
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        // The view stays its own framework listener; any other listener is stored and only called
        // from onTouch.
        if (l == this) {
            super.setOnTouchListener(l);
        } else {
            mOnTouchListener = l;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // touches on the dialing code drawable are consumed
        if ((int) event.getX() < (getPaddingStart() + getCompoundDrawables()[0].getIntrinsicWidth())) {
            return true;
        } else return mOnTouchListener != null && mOnTouchListener.onTouch(v, event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Here count is the number of characters about to be removed, so deleting a separator
        // turns formatting off and the user's edit is not undone.
        if (!mSelfChange && !mStopFormatting && count > 0 && hasSeparator(s, start, count)) {
            stopFormatting();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Here count is the number of characters just inserted, so typing or pasting a separator
        // turns formatting off.
        if (!mSelfChange && !mStopFormatting && count > 0 && hasSeparator(s, start, count)) {
            stopFormatting();
        }
    }

    @Override
    public synchronized void afterTextChanged(Editable s) {
        String textInputValue;
        if (mStopFormatting) {
            // Restart the formatting when all texts are clear
            mStopFormatting = s.length() != 0;
        } else if (!mSelfChange) {
            // The whole text is run through the formatter again from scratch, using the cursor so
            // its position can be restored afterwards.
            textInputValue = reformat(s, Selection.getSelectionEnd(s));
            if (textInputValue != null) {
                int rememberedPos = mFormatter.getRememberedPosition();
                // The guard stays up around replace because replacing the text fires the watcher
                // callbacks again.
                mSelfChange = true;
                s.replace(0, s.length(), textInputValue, 0, textInputValue.length());
                if (textInputValue.equals(s.toString())) {
                    // Text was auto-formated and selection was remembered.
                    Selection.setSelection(s, rememberedPos);
                }
                mSelfChange = false;
            }
            // Logs the formatted value, which is null when the text has no non-separator
            // characters.
            Timber.i("Format: %s", textInputValue);
        }
    }

    /**
     * Feeds each non-separator character to a cleared formatter one step behind, so the cursor
     * flag set at index i is attached to the character most recently seen. For "2015" with the
     * cursor at 4, '5' is fed last with its position remembered. Returns null if no non-separator
     * character exists.
     */
    private String reformat(CharSequence s, int cursor) {
        // The index of char to the leftward of the cursor.
        int curIndex = cursor - 1;
        String formatted = null;
        mFormatter.clear();

        char lastNonSeparator = 0;
        boolean hasCursor = false;
        int len = s.length();

        for (int i = 0; i < len; i++) {
            char c = s.charAt(i);
            if (PhoneNumberUtils.isNonSeparator(c)) {
                if (lastNonSeparator != 0) {
                    formatted = getFormattedNumber(lastNonSeparator, hasCursor);
                    hasCursor = false;
                }
                lastNonSeparator = c;
            }
            if (i == curIndex) {
                hasCursor = true;
            }
        }
        if (lastNonSeparator != 0) {
            formatted = getFormattedNumber(lastNonSeparator, hasCursor);
        }
        return formatted;
    }

    private String getFormattedNumber(char lastNonSeparator, boolean hasCursor) {
        // Only the character next to the cursor asks the formatter to remember its position, which
        // afterTextChanged then reads as the new selection.
        return hasCursor ? mFormatter.inputDigitAndRememberPosition(lastNonSeparator) : mFormatter.inputDigit(lastNonSeparator);
    }

    /**
     * The formatter's state is cleared so that, when formatting restarts, reformat begins from
     * empty.
     */
    private void stopFormatting() {
        mStopFormatting = true;
        mFormatter.clear();
    }

    /**
     * Check if the given range of the input string contains a separator character
     *
     * @return <tt>true</tt> if the input string has any separator, otherwise return <tt>false</tt>
     */
    private boolean hasSeparator(final CharSequence s, final int start, final int count) {
        // Checks the characters from start up to, but not including, start + count. Anything
        // isNonSeparator rejects, such as spaces, dashes or parentheses, counts as a separator.
        for (int i = start; i < start + count; i++) {
            char c = s.charAt(i);
            if (!PhoneNumberUtils.isNonSeparator(c)) {
                return true;
            }
        }
        return false;
    }
}
