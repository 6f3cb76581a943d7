/*
 * Builds a composite phone input: a dialing-code label beside an edit field that formats digits as
 * they are typed for the current region and parses the text against that region to validate or
 * export it. init inflates the layout, attaches the inner formatting watcher, then applies the
 * default region, which sets the hint and dialing label and clears the field. setCountryISOCode
 * always empties the field and rebuilds the formatter, so setPhoneNumber applies the region before
 * writing its text. The watcher reports validity to an optional listener on each edit, and every
 * parse stores its result in phoneNumber.
 */
package com.obreren.logistics.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.obreren.logistics.R;

import java.util.Locale;

public class PhoneNumberEditText extends RelativeLayout {

    private final String tag = "";

    /**
     * Defaults used by init; setExamplePhoneNumber then overwrites the dialing code with the one
     * taken from the region's example number.
     */
    private String countryISOCode = "PK";
    private String countryDialingCode = "+92";
    private String phoneNumberHint = "";

    private TextView dialingCodeTextView;
    private EditText phoneNumberEditText;
    private ProgressBar progressBar;

    private final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

    /**
     * Last parsed number, stored by validateNumber, both getPhoneNumber overloads and
     * setPhoneNumber, even when the number is not valid.
     */
    private com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber;
    /**
     * Stays false until the first pre-draw pass reads the real layout direction.
     */
    private boolean isRtl = false;

    private PhoneNumberFormattingTextWatcher numberFormatter;
    private PhoneNumberValidationListener listener;

    public PhoneNumberEditText(Context context) {
        super(context);
        init(context, null);
    }

    public PhoneNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PhoneNumberEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_phone_number, this);

        dialingCodeTextView = findViewById(R.id.dialing_code);
        phoneNumberEditText = findViewById(R.id.number);

        progressBar = findViewById(R.id.progress);

        boolean drawableStart = false;
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PhoneNumberEditText, 0, 0);
            // Reads the first attribute of the PhoneNumberEditText styleable as the flag for
            // showing the phone icon at the start.
            drawableStart = typedArray.getBoolean(0, false);
            typedArray.recycle();
        }

        // The watcher must exist before setCountryISOCode runs, because refreshRealTimeFormatter
        // calls it.
        numberFormatter = new PhoneNumberFormattingTextWatcher(countryISOCode);
        phoneNumberEditText.addTextChangedListener(numberFormatter);
        setCountryISOCode(countryISOCode);
        setCountryDialingCode(countryDialingCode);

        boolean finalDrawableStart = drawableStart;
        // Layout direction is only known once the view is attached, so drawables are set up before the first draw
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removes itself so drawables are set only once; returning true lets that first
                // draw go ahead.
                getViewTreeObserver().removeOnPreDrawListener(this);
                isRtl = (ViewCompat.getLayoutDirection(PhoneNumberEditText.this) == ViewCompat.LAYOUT_DIRECTION_RTL);
                setupDrawables(finalDrawableStart);

                return true;
            }
        });
    }

    /**
     * Only the inner edit field is toggled; super is not called, so the layout and the
     * dialing-code label keep their enabled state.
     */
    @Override
    public void setEnabled(boolean enabled) {
        phoneNumberEditText.setEnabled(enabled);
    }

    /**
     * The left slot is the end side in RTL, so the arrow moves left there; e.g. drawableStart true
     * in LTR gives the phone icon on the left and the arrow on the right.
     */
    public void setupDrawables(boolean drawableStart) {
        if (drawableStart) {
            if (isRtl) {
                dialingCodeTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down, 0, R.drawable.ic_phone, 0);
            } else {
                dialingCodeTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phone, 0, R.drawable.ic_down, 0);
            }
        } else {
            if (isRtl) {
                dialingCodeTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down, 0, 0, 0);
            } else {
                dialingCodeTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            }
        }
    }

    public void setCountryClickListener(OnClickListener clickListener) {
        dialingCodeTextView.setOnClickListener(clickListener);
    }

    /**
     * Any region change clears the typed text, since refreshRealTimeFormatter sets the field to
     * empty.
     */
    public void setCountryISOCode(String countryISOCode) {
        this.countryISOCode = countryISOCode;
        setExamplePhoneNumber();
        refreshRealTimeFormatter();
    }

    public String getCountryISOCode() {
        return countryISOCode;
    }

    public void setCountryDialingCode(String countryDialingCode) {
        this.countryDialingCode = countryDialingCode;
        dialingCodeTextView.setText(countryDialingCode);
    }

    private void setExamplePhoneNumber() {
        // The hint is the region's example mobile number in national format, and the dialing label
        // is derived from that same number's country code.
        Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.getExampleNumberForType(countryISOCode, PhoneNumberUtil.PhoneNumberType.MOBILE);
        phoneNumberHint = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        phoneNumberEditText.setHint(phoneNumberHint);

        setCountryDialingCode("+" + phoneNumber.getCountryCode());
    }

    private void refreshRealTimeFormatter() {
        // The empty text passes through the watcher, which also resets mStopFormatting to false
        // because the length is zero.
        phoneNumberEditText.setText("");
        numberFormatter.refreshFormatter(countryISOCode);
    }

    /**
     * A parse failure or a parsed but invalid number both return false.
     */
    public boolean validateNumber() {
        try {
            Phonenumber.PhoneNumber phone = phoneNumberUtil.parse(phoneNumberEditText.getText().toString(), countryISOCode);
            phoneNumber = phone;
            if (phoneNumberUtil.isValidNumber(phone)) {
                return true;
            }
        } catch (NumberParseException e) {
        }
        return false;
    }

    /**
     * Returns E.164 form (a "+" followed by the digits), or an empty string on any exception.
     */
    public String getPhoneNumber() {
        try {
            Phonenumber.PhoneNumber phone = phoneNumberUtil.parse(phoneNumberEditText.getText().toString(), countryISOCode);
            phoneNumber = phone;
            return phoneNumberUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getPhoneNumber(PhoneNumberUtil.PhoneNumberFormat phoneNumberFormat) {
        try {
            Phonenumber.PhoneNumber phone = phoneNumberUtil.parse(phoneNumberEditText.getText().toString(), countryISOCode);
            phoneNumber = phone;
            return phoneNumberUtil.format(phone, phoneNumberFormat);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void setPhoneNumber(String inputPhoneNumber) {
        try {
            // Adding "+" lets the parse with an empty region read the country code from the text
            // itself; e.g. "15551234567" becomes "+15551234567".
            String phoneNumber = inputPhoneNumber.startsWith("+") ? inputPhoneNumber : "+" + inputPhoneNumber;

            Phonenumber.PhoneNumber phone = phoneNumberUtil.parse(phoneNumber, "");
            this.phoneNumber = phone;
            String countryCode = phoneNumberUtil.getRegionCodeForNumber(phone);
            if (countryCode == null) {
                // A number matching no single region falls back to the main region for its calling code.
                countryCode = phoneNumberUtil.getRegionCodeForCountryCode(phone.getCountryCode());
            }
            // Must come before setText below, because it clears the field and rebuilds the
            // formatter for the new region.
            setCountryISOCode(countryCode);
            setCountryDialingCode("+" + this.phoneNumber.getCountryCode());

            String nationalPhoneNumber = phoneNumberUtil.format(this.phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
            // This text passes through the watcher, which reformats it as typed input; the cursor
            // then moves to the end.
            phoneNumberEditText.setText(nationalPhoneNumber);
            phoneNumberEditText.setSelection(nationalPhoneNumber.length());
        } catch (Exception e) {
            // A parse failure leaves the region and the field unchanged.
            e.printStackTrace();
        }
    }

    public String getExampleNumber() {
        return phoneNumberHint;
    }

    public void setPhoneNumberValidationListener(PhoneNumberValidationListener listener) {
        this.listener = listener;
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public interface PhoneNumberValidationListener {
        void onValidation(boolean valid);
    }


    /**
     * Formats the field with an AsYouTypeFormatter until the user types or deletes a separator,
     * then leaves the text alone until the field is emptied.
     */
    public class PhoneNumberFormattingTextWatcher implements TextWatcher {

        /**
         * mSelfChange marks the watcher's own replacement so it is not reformatted again;
         * mStopFormatting holds until the text becomes empty.
         */
        private boolean mSelfChange = false;
        private boolean mStopFormatting;
        private AsYouTypeFormatter mFormatter;

        PhoneNumberFormattingTextWatcher(String countryIsoCode) {
            if (countryIsoCode == null) {
                throw new IllegalArgumentException();
            }
            mFormatter = phoneNumberUtil.getAsYouTypeFormatter(countryIsoCode);
        }

        public PhoneNumberFormattingTextWatcher() {
            // Falls back to the device locale's country as the region.
            this(Locale.getDefault().getCountry());
        }

        void refreshFormatter(String countryIsoCode) {
            if (countryIsoCode != null) {
                mFormatter = phoneNumberUtil.getAsYouTypeFormatter(countryIsoCode);
                return;
            }
            // A null region is rejected instead of keeping the old formatter.
            throw new IllegalStateException();
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Here count is the number of characters about to be replaced, so deleting or
            // overwriting a range that contains a separator turns formatting off.
            if (!(mSelfChange || mStopFormatting || count <= 0 || !hasSeparator(s, start, count))) {
                stopFormatting();
            }
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Here count is the number of inserted characters, so typing or pasting a separator
            // also turns formatting off.
            if (!(mSelfChange || mStopFormatting || count <= 0 || !hasSeparator(s, start, count))) {
                stopFormatting();
            }
        }

        public synchronized void afterTextChanged(Editable s) {

            // Runs before the formatting checks, so it fires for every change, including the
            // nested call caused by the watcher's own replace.
            if (listener != null) {
                listener.onValidation(validateNumber());
            }

            if (mStopFormatting) {
                // Formatting resumes only once the field is empty.
                mStopFormatting = s.length() != 0;
                return;
            }
            if (!mSelfChange) {
                // reformat returns null when the text holds no non-separator characters, and
                // nothing is replaced then.
                String formatted = reformat(s, Selection.getSelectionEnd(s));
                if (formatted != null) {
                    // Read before replace, because the formatter position refers to the new
                    // formatted string.
                    int rememberedPos = mFormatter.getRememberedPosition();
                    mSelfChange = true;
                    s.replace(0, s.length(), formatted, 0, formatted.length());
                    // The cursor is restored only when the text came out exactly as formatted; an
                    // input filter that altered it would make the position meaningless.
                    if (formatted.equals(s.toString())) {
                        Selection.setSelection(s, rememberedPos);
                    }
                    mSelfChange = false;
                }
            }
        }

        // Feeds every non-separator character to the formatter, remembering the one just before the cursor
        private String reformat(CharSequence s, int cursor) {
            // Each digit is fed one step late, so hasCursor can still be set for it when the
            // cursor index is reached; e.g. "12" with cursor 2 feeds '1' plainly, then '2' with
            // its position remembered. A cursor after a separator marks the digit before it.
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
                return getFormattedNumber(lastNonSeparator, hasCursor);
            }
            return formatted;
        }

        private String getFormattedNumber(char lastNonSeparator, boolean hasCursor) {
            // Remembering the position lets getRememberedPosition map the cursor into the
            // formatted result.
            return hasCursor ? mFormatter.inputDigitAndRememberPosition(lastNonSeparator) : mFormatter.inputDigit(lastNonSeparator);
        }

        private void stopFormatting() {
            mStopFormatting = true;
            // Clearing drops the digits already fed, so formatting restarts from scratch when it
            // resumes.
            mFormatter.clear();
        }

        /**
         * Scans only the affected range, start to start + count, and returns true on the first
         * separator found.
         */
        private boolean hasSeparator(CharSequence s, int start, int count) {
            for (int i = start; i < start + count; i++) {
                if (!PhoneNumberUtils.isNonSeparator(s.charAt(i))) {
                    return true;
                }
            }
            return false;
        }
    }
}
