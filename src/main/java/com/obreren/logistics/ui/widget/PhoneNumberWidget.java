/*
 * Provides a phone number entry view: a country dialing code label sits beside an edit field, and
 * the field's text is reformatted as the user types, using the libphonenumber rules of the current
 * region. The region starts from the preferred country in the stored splash data. Each region
 * change, whether through setCountryISOCode or setExampleLandLineNumber, resets the hint, clears
 * the field and swaps the inner watcher's formatter. Parsing, validation and E.164 output all read
 * the field text against the same countryISOCode, so the region has to be set before a number is
 * written or read. Tapping the code label can open a country search screen for a result.
 */
package com.obreren.logistics.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.Country;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.ui.activities.BaseActivity;
import com.obreren.logistics.ui.activities.SearchCountriesActivity;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PhoneNumberWidget extends FrameLayout {

    /**
     * Root returned by inflating the layout into this widget; the bound child views are looked up
     * under it.
     */
    private final View view;
    private final Context context;

    @BindView(R.id.widget_pn_countryLayout)
    LinearLayout countryCodeLayout;

    @BindView(R.id.widget_pn_countryCode)
    TextView countryCodeTextView;

    @BindView(R.id.widget_pn_phoneNumber)
    AppCompatEditText phoneNumberEditText;
    /**
     * Filled by injection in the constructor; init reads splash data from it, so it must be set
     * before init runs.
     */
    @Inject
    PreferencesHelper mPreferencesHelper;


    /**
     * Created once in init; region changes replace its inner formatter instead of adding another
     * listener.
     */
    private PhoneNumberFormattingTextWatcher numberFormatter;

    /**
     * Last parsed number, overwritten by each validate, get and set call.
     */
    private Phonenumber.PhoneNumber phoneNumber;

    private Drawable drawableEnd = null;
    private Drawable drawableStart = null;
    /**
     * Replaced by the styleable attribute value; it becomes null when the attribute is absent,
     * since TypedArray.getString then returns null.
     */
    private String activeCountries = "";

    /**
     * Default region for parsing and for the as-you-type formatter; init replaces it with the
     * preferred country when one matches.
     */
    private String countryISOCode = "PK";
    private String countryDialingCode = "+92";
    private String phoneNumberHint = "";
    private final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
    BaseActivity mActivity;


    /**
     * Passed as the "tag" extra when the country search screen is opened.
     */
    String tag = "";
    /**
     * When false, taps on the code label do nothing.
     */
    private boolean isCountrySelectionEnabled = true;

    /**
     * Requires a BaseActivity context, because the context is cast to one and its component does
     * the injection; the cast fails for any other context.
     */
    public PhoneNumberWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        this.view = LayoutInflater.from(context).inflate(R.layout.widget_phone_number, this);

        ButterKnife.bind(this, view);
        mActivity = (BaseActivity) context;
        // Injection must come before init, which reads mPreferencesHelper.
        mActivity.getActivityComponent().inject(this);

        // Attributes are read by index in the styleable's order: 0 for the active countries, 1 for
        // the end drawable, 2 for the start drawable.
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PhoneNumberWidget, 0, 0);
        try {
            drawableEnd = arr.getDrawable(1);
            drawableStart = arr.getDrawable(2);
            activeCountries = arr.getString(0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycling in finally returns the TypedArray even when a read throws.
            arr.recycle();
        }

        init();
    }

    private void init() {

        if (drawableStart != null)
            countryCodeTextView.setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, null, null);
        if (drawableEnd != null)
            phoneNumberEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableEnd, null);

        // The watcher starts on the default region; setCountryISOCode below swaps its formatter
        // once the preferred country is known.
        numberFormatter = new PhoneNumberFormattingTextWatcher(countryISOCode);
        phoneNumberEditText.addTextChangedListener(numberFormatter);
        int countryIdPrefer = mPreferencesHelper.getSplashDataResult().getDefaultCountry();
        List<Country> countries = mPreferencesHelper.getSplashDataResult().getCountries();

        // There is no break, so if several countries share the preferred id the last one wins;
        // with no match the defaults stay.
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getCountryId().equals(String.valueOf
                    (countryIdPrefer))) {
                countryISOCode = countries.get(i).getIsoCode();
                countryDialingCode = countries.get(i).getNumberCode();
            }
        }

        // Order matters: setCountryISOCode sets the label from the example number's calling code,
        // then setCountryDialingCode overwrites it with the country's own number code.
        setCountryISOCode(countryISOCode);
        setCountryDialingCode(countryDialingCode);
        countryCodeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCountrySelectionEnabled) {
                    Intent intent = new Intent(context, SearchCountriesActivity.class);
                    intent.putExtra("tag", tag);
                    // The result is delivered to the hosting activity under request code 106, not
                    // to this view.
                    mActivity.startActivityForResult(intent, 106);
                }
            }
        });

        /* Set the Edit Text gravity such that it selects the
         * text and cursor depending upon the Language */
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself first makes this run only on the first frame; returning true
                // lets that frame draw.
                getViewTreeObserver().removeOnPreDrawListener(this);
                phoneNumberEditText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                return true;
            }
        });

    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void enableCountrySelection(boolean isEnable) {
        this.isCountrySelectionEnabled = isEnable;
    }

    /**
     * Only the requested action is consumed; any other action returns false, so the editor's
     * default handling still runs.
     */
    public void setImeAction(int action, final ImeActionCallback callback) {
        phoneNumberEditText.setImeOptions(action);
        phoneNumberEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == action && callback != null) {
                    callback.onImeAction();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Changing the region resets the hint and clears any typed text, so a number has to be set
     * after this call, not before.
     */
    public void setCountryISOCode(String code) {
        this.countryISOCode = code;
        setExamplePhoneNumber();
        refreshRealTimeFormatter();
    }

    public String getCountryISOCode() {
        return countryISOCode;
    }

    public String getActiveCountries() {
        return activeCountries;
    }

    /**
     * Only the label changes; parsing and formatting still follow countryISOCode.
     */
    public void setCountryDialingCode(String code) {
        this.countryDialingCode = code;
        countryCodeTextView.setText(code);
    }

    /**
     * Sets the listener on the surrounding layout, separate from the label listener installed in
     * init.
     */
    public void setCountryClickListener(View.OnClickListener listener) {
        countryCodeLayout.setOnClickListener(listener);
    }

    /**
     * The hint is the region's example mobile number in national form, and the label then takes
     * that number's calling code.
     */
    private void setExamplePhoneNumber() {
        Phonenumber.PhoneNumber number = phoneNumberUtil.getExampleNumberForType(countryISOCode, PhoneNumberUtil.PhoneNumberType.MOBILE);
        phoneNumberHint = phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        phoneNumberEditText.setHint(phoneNumberHint);
        setCountryDialingCode("+" + number.getCountryCode());
    }

    /**
     * Unlike the mobile variant, this leaves the dialing code label as it is, and it clears the
     * field through the formatter refresh.
     */
    public void setExampleLandLineNumber() {
        Phonenumber.PhoneNumber number = phoneNumberUtil.getExampleNumberForType(countryISOCode, PhoneNumberUtil.PhoneNumberType.FIXED_LINE);
        phoneNumberHint = phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        phoneNumberEditText.setHint(phoneNumberHint);
        refreshRealTimeFormatter();
    }

    /**
     * Clearing first runs the watcher with the old formatter on empty text, which also ends a
     * stopped-formatting state; only then does the new region's formatter take over.
     */
    private void refreshRealTimeFormatter() {
        phoneNumberEditText.setText("");
        numberFormatter.refreshFormatter(countryISOCode);
    }

    /**
     * Parses the field with countryISOCode as the default region, so a leading plus with its own
     * calling code overrides it; unparsable or invalid input returns false.
     */
    public boolean validateNumber() {
        try {
            phoneNumberEditText.getText().toString();
            phoneNumber = phoneNumberUtil.parse(phoneNumberEditText.getText().toString(), countryISOCode);

            if (phoneNumberUtil.isValidNumber(phoneNumber)) {
                return true;
            }
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Passes only numbers the library types as FIXED_LINE, so a number typed FIXED_LINE_OR_MOBILE
     * returns false even when it is valid.
     */
    public boolean validateLandLineNumber() {
        try {
            phoneNumber = phoneNumberUtil.parse(phoneNumberEditText.getText().toString(), countryISOCode);
            PhoneNumberUtil.PhoneNumberType numberType = phoneNumberUtil.getNumberType(phoneNumber);
            if (numberType == PhoneNumberUtil.PhoneNumberType.FIXED_LINE) {
                if (phoneNumberUtil.isValidNumber(phoneNumber)) {
                    return true;
                }
            }
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Returns E.164 form, a plus sign followed by the calling code and national digits with no
     * separators, or an empty string when parsing fails.
     */
    public String getPhoneNumber() {
        try {
            phoneNumber = phoneNumberUtil.parse(phoneNumberEditText.getText().toString(), countryISOCode);
            return phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Expects an international number with or without its plus sign. Parsing with an empty default
     * region makes input without a calling code throw before anything changes.
     */
    public void setPhoneNumber(String number) {
        try {
            if (!number.startsWith("+")) number = "+" + number;
            phoneNumber = phoneNumberUtil.parse(number, "");
            String regionCode = phoneNumberUtil.getRegionCodeForNumber(phoneNumber);
            if (regionCode == null) {
                // A number matching no single region falls back to the main region for its calling code.
                regionCode = phoneNumberUtil.getRegionCodeForCountryCode(phoneNumber.getCountryCode());
            }
            // Must come before setText, because changing the region clears the field.
            setCountryISOCode(regionCode);
            setCountryDialingCode("+" + phoneNumber.getCountryCode());
            phoneNumberEditText.setText(phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the cursor to the end of the current text.
     */
    public void setCursorPosition() {
        phoneNumberEditText.setSelection(phoneNumberEditText.length());
    }


    /**
     * Follows the same flow as setPhoneNumber, but assigns the region field directly, so the hint
     * becomes the landline example rather than the mobile one.
     */
    public void setLandLineNumber(String number) {
        try {
            if (!number.startsWith("+")) number = "+" + number;
            phoneNumber = phoneNumberUtil.parse(number, "");
            countryISOCode = phoneNumberUtil.getRegionCodeForNumber(phoneNumber);
            if (countryISOCode == null) {
                countryISOCode = phoneNumberUtil.getRegionCodeForCountryCode(phoneNumber.getCountryCode());
            }
            // Refreshes the formatter and clears the field, so the number is written afterwards.
            setExampleLandLineNumber();
            setCountryDialingCode("+" + phoneNumber.getCountryCode());
            phoneNumberEditText.setText(phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface ImeActionCallback {
        void onImeAction();
    }


    public String getExampleNumber() {
        return phoneNumberHint;
    }

    /**
     * Disables both views; a disabled label delivers no clicks, so country selection stops too.
     */
    public void disablePhonePlusCode() {
        countryCodeTextView.setEnabled(false);
        phoneNumberEditText.setEnabled(false);
    }

    /**
     * An inner class, so it uses the widget's PhoneNumberUtil. It reformats the editable in place
     * on each user edit, stops once the user types or deletes a separator, and resumes when the
     * text is emptied.
     */
    public class PhoneNumberFormattingTextWatcher implements TextWatcher {

        /**
         * True while afterTextChanged rewrites the text, so the nested callbacks that the rewrite
         * triggers are ignored.
         */
        private boolean mSelfChange = false;
        /**
         * Set when the user inserts or removes a separator; cleared only when the text becomes
         * empty.
         */
        private boolean mStopFormatting;

        public PhoneNumberFormattingTextWatcher() {
            this(Locale.getDefault().getCountry());
        }

        PhoneNumberFormattingTextWatcher(String countryCode) {
            if (countryCode == null) throw new IllegalArgumentException();
            mFormatter = phoneNumberUtil.getAsYouTypeFormatter(countryCode);
        }

        /**
         * Swaps the formatter for a new region without re-registering the watcher;
         * refreshRealTimeFormatter clears the text just before calling this.
         */
        void refreshFormatter(String countryCode) {
            if (countryCode == null) throw new IllegalStateException();
            mFormatter = phoneNumberUtil.getAsYouTypeFormatter(countryCode);
        }

        private AsYouTypeFormatter mFormatter;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Here count is the number of old characters about to be replaced, so this catches the
            // deletion of a separator.
            if (!mSelfChange && !mStopFormatting && count > 0 && hasSeparator(s, start, count)) {
                stopFormatting();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Here count is the number of new characters inserted, so this catches typing or
            // pasting a separator.
            if (!mSelfChange && !mStopFormatting && count > 0 && hasSeparator(s, start, count)) {
                stopFormatting();
            }
        }

        @Override
        public synchronized void afterTextChanged(Editable s) {
            if (mStopFormatting) {
                // Restart the formatting when all texts were clear.
                mStopFormatting = !(s.length() == 0);
                return;
            }
            if (mSelfChange) {
                // Ignore the change caused by s.replace().
                return;
            }
            String formatted = reformat(s, Selection.getSelectionEnd(s));
            if (formatted != null) {
                // The cursor position within the formatted string for the digit that was fed with
                // inputDigitAndRememberPosition.
                int rememberedPos = mFormatter.getRememberedPosition();
                mSelfChange = true;
                // Setting mSelfChange first makes the nested callbacks from replace return early
                // instead of reformatting again.
                s.replace(0, s.length(), formatted, 0, formatted.length());
                // The text could be changed by other TextWatcher after we
                // changed it. If we found the text is not the one we were
                // expecting, just give up calling setSelection().
                if (formatted.equals(s.toString())) {
                    Selection.setSelection(s, rememberedPos);
                }
                mSelfChange = false;
            }
        }

        /**
         * Generate the formatted number by ignoring all non-dialable chars and
         * stripping all separators ('-', ' ', etc.). In the meantime, we find
         * out where should the cursor be.
         */
        private String reformat(CharSequence s, int cursor) {
            // The index of char to the leftward of the cursor.
            final int curIndex = cursor - 1;

            // Each non-separator is fed one step late, once the loop knows whether the cursor sits
            // on or after it. For example, with text "12-3" and cursor 2, curIndex is 1: '1' is
            // fed plain, '2' is fed with hasCursor true when '3' arrives, and '3' is fed plain at
            // the end, so the remembered position follows the '2'.
            String formatted = null;
            // The formatter restarts on every edit, so the whole text is replayed each time.
            mFormatter.clear();
            char lastNonSeparator = '\0';
            boolean hasCursor = false;
            final int N = s.length();

            for (int i = 0; i < N; i++) {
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

            // Returns null when the text has no non-separator characters, for example when it is
            // empty, and afterTextChanged then leaves the text alone.
            if (lastNonSeparator != 0) {
                formatted = getFormattedNumber(lastNonSeparator, hasCursor);
            }
            return formatted;
        }

        /**
         * inputDigitAndRememberPosition records where this digit lands, so the cursor can be
         * restored after formatting.
         */
        private String getFormattedNumber(char lastNonSeparator, boolean hasCursor) {
            return hasCursor ? mFormatter.inputDigitAndRememberPosition(lastNonSeparator)
                    : mFormatter.inputDigit(lastNonSeparator);
        }

        private void stopFormatting() {
            mStopFormatting = true;
            mFormatter.clear();
        }

        /**
         * Scans the count characters from start and returns true at the first one that is not
         * dialable, such as a space or a dash.
         */
        private boolean hasSeparator(final CharSequence s, final int start, final int count) {
            for (int i = start; i < start + count; i++) {
                char c = s.charAt(i);
                if (!PhoneNumberUtils.isNonSeparator(c)) {
                    return true;
                }
            }
            return false;
        }
    }

}
