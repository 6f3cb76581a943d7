/*
 * Asks for a payment amount within a min–max range in a given currency and hands the parsed value
 * to a callback. getInstance stores the limits and currency in the arguments. setUp reads them,
 * shows the range as the input hint, opens the keyboard and routes the keyboard's Go action to
 * onSubmit; the submit button calls onSubmit as well. onSubmit shows an error for text that does
 * not parse or falls outside the range. Otherwise, when a callback is set, it closes the dialog
 * and passes the amount on.
 */
package com.obreren.logistics.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obreren.logistics.R;

import java.util.Objects;

public class PaymentAmountDialog extends BaseDialog {

    private static final String EXTRA_MIN = "min";
    private static final String EXTRA_MAX = "max";
    private static final String EXTRA_CURRENCY = "currency";
    @BindView(R.id.amount_input)
    TextView amountInput;
    @BindView(R.id.error)
    TextView error;
    private double min, max;
    private String currency;
    private Context mContext;
    private Callback callback;

    public static PaymentAmountDialog getInstance(double min, double max, String currency) {
        PaymentAmountDialog dialog = new PaymentAmountDialog();
        Bundle bundle = new Bundle();
        bundle.putDouble(EXTRA_MIN, min);
        bundle.putDouble(EXTRA_MAX, max);
        bundle.putString(EXTRA_CURRENCY, currency);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * If a dialog window already exists at this point, it asks for adjust-resize, so the keyboard
     * shrinks the window instead of covering the input. setUp sets the same mode again once the
     * window is present.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_payment_amount, container, false);
    }

    @Override
    protected void setUp(View v) {
        ButterKnife.bind(this, v);
        mContext = getContext();
        setCancelable(true);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            if (params != null) {
                params.gravity = Gravity.BOTTOM;
            }
        }

        Bundle mArgs = getArguments();
        if (mArgs != null && mArgs.size() > 0) {
            min = mArgs.getDouble(EXTRA_MIN, 0);
            max = mArgs.getDouble(EXTRA_MAX, 0);
            currency = mArgs.getString(EXTRA_CURRENCY);
        } else dismiss();

        // Without a currency nothing can be formatted, so the dialog closes before any view is
        // filled.
        if (currency == null || currency.isEmpty()) {
            dismiss();
            return;
        }

        String minString = getString(R.string.currency_format, currency, min);
        String maxString = getString(R.string.currency_format, currency, max);
        // The max label has every space and the currency text stripped, leaving only the number,
        // while the min label keeps its currency. For example, a max label "X 500" with currency
        // "X" becomes "500".
        maxString = maxString.replace(" ", "").replace(currency, "");

        amountInput.setHint(getString(R.string.hint_amount, minString, maxString));

        showKeyboard();

        amountInput.setOnEditorActionListener((v1, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                onSubmit();
                return true;
            }
            return false;
        });

    }

    @OnClick(R.id.submit_button)
    public void onSubmit() {
        error.setVisibility(View.GONE);
        // Parsing is the only check on the text. Empty or non-numeric input throws
        // NumberFormatException, which the catch below handles. Double.parseDouble also accepts
        // forms such as "1e3", which is 1000.
        String amountS = Objects.requireNonNull(amountInput.getText()).toString().trim();
        try {
            double amount = Double.parseDouble(amountS);
            // Both bounds are inclusive. With min 100 and max 500, the values 100 and 500 pass,
            // 99.5 shows the minimum error, and 500.01 shows the full range text as the error.
            if (amount < min) {
                error.setText(getString(R.string.err_msg_min_amount,
                        getString(R.string.currency_format, currency, min)));
                error.setVisibility(View.VISIBLE);
            } else if (amount > max) {
                error.setText(getString(R.string.hint_amount, getString(R.string.currency_format, currency, min),
                        getString(R.string.currency_format, currency, max)));
                error.setVisibility(View.VISIBLE);
            } else {
                // The keyboard is hidden and the dialog dismissed before the callback runs. With
                // no callback, a valid amount leaves the dialog open.
                if (callback != null) {
                    hideKeyboard();
                    dismiss();
                    callback.onSubmit(amount);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            error.setText(getString(R.string.err_msg_valid_amount));
            error.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Relies on mContext, which setUp assigns first. toggleSoftInput with SHOW_FORCED shows a
     * hidden keyboard, but as a toggle it would hide one that is already showing.
     */
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onSubmit(double amount);
    }
}
