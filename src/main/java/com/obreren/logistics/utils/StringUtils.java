package com.obreren.logistics.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.di.ActivityContext;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Text checks and formats. Server times are written in the config's time format and time zone
 * (PreferencesHelper.getTimeFormat / getTimeZone); the screens show them in the device's zone.
 */
public class StringUtils {

    private static final int MIN_PASSWORD_LENGTH = 6;

    @Inject
    PreferencesHelper preferencesHelper;

    /**
     * The Context is what the component passes; nothing here depends on it.
     */
    @Inject
    public StringUtils(@ActivityContext Context context) {
    }

    /**
     * A time picked on the device (in the device's zone, written in pattern) rewritten in the given
     * zone, the one the server keeps its times in. Text that can't be parsed is returned as it is.
     */
    public static String convertTimeToUTC(String localDateTime, String timeZoneId, String pattern) {
        try {
            Date date = new SimpleDateFormat(pattern, Locale.US).parse(localDateTime);
            SimpleDateFormat serverFormat = new SimpleDateFormat(pattern, Locale.US);
            serverFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));
            return serverFormat.format(date);
        } catch (Exception e) {
            return localDateTime;
        }
    }

    /**
     * A server time shown in the device's zone in outPattern. Text that can't be parsed is
     * returned as it is.
     */
    public String convertTimeStringFormat(String serverTime, String outPattern) {
        try {
            SimpleDateFormat serverFormat = new SimpleDateFormat(preferencesHelper.getTimeFormat(), Locale.US);
            serverFormat.setTimeZone(TimeZone.getTimeZone(preferencesHelper.getTimeZone()));
            Date date = serverFormat.parse(serverTime);
            return new SimpleDateFormat(outPattern, Locale.US).format(date);
        } catch (Exception e) {
            return serverTime;
        }
    }

    /**
     * The code, then the amount with thousands separators; cents only when there are any, e.g.
     * "PKR 1,250" or "PKR 1,250.50".
     */
    public static String formatAmount(String currencyCode, double amount) {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.ENGLISH);
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(amount % 1 == 0 ? 0 : 2);
        return currencyCode + " " + format.format(amount);
    }

    /**
     * A stored number (international digits, with or without "+") in its country's national form,
     * e.g. "923001234567" becomes "0300 1234567". A number that can't be read is returned as it is.
     */
    public static String formatLocalNumber(String phone) {
        try {
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            String international = phone.startsWith("+") ? phone : "+" + phone;
            return util.format(util.parse(international, ""), PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        } catch (Exception e) {
            return phone;
        }
    }

    /**
     * The form the server keeps numbers in: digits only, no "+", e.g. "+923001234567" becomes
     * "923001234567".
     */
    public static String formatPhoneNumber(String phone) {
        return phone.replaceAll("[^0-9]", "");
    }

    /** Null, empty or only blanks. */
    public boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public boolean isValidEmail(String email) {
        return !isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** At least six characters, the length msg_e_invalid_password names. */
    public boolean isValidPassword(String password) {
        return password != null && password.length() >= MIN_PASSWORD_LENGTH;
    }

    /**
     * Keeps the text's links but draws them without underlines.
     */
    public void stripUnderlines(TextView textView) {
        Spannable text = new SpannableString(textView.getText());
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new NoUnderlineUrlSpan(span.getURL()), start, end, 0);
        }
        textView.setText(text);
    }

    private static class NoUnderlineUrlSpan extends URLSpan {
        NoUnderlineUrlSpan(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            super.updateDrawState(paint);
            paint.setUnderlineText(false);
        }
    }
}
