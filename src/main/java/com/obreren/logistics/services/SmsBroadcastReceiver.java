package com.obreren.logistics.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS that the SMS retriever (started by PasswordActivity before a PIN is sent) hands
 * on, and tells the PIN screen with the local broadcast "otp_received": status 1 with the SMS's
 * 4-digit PIN as "otp", or status 0 when the retriever timed out.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    private static final Pattern PIN = Pattern.compile("(?<!\\d)\\d{4}(?!\\d)");

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        Intent otpReceived = new Intent("otp_received");
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            otpReceived.putExtra("status", 1);
            Matcher pin = PIN.matcher(String.valueOf(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)));
            if (pin.find()) {
                otpReceived.putExtra("otp", pin.group());
            }
        } else {
            otpReceived.putExtra("status", 0);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(otpReceived);
    }
}
