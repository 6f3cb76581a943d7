/*
 * Connects the payment activity's view fields and click handlers to the views of a layout, then
 * detaches them on unbind. The one-argument constructor binds against the activity's window decor
 * view. The two-argument one looks up each view by id in the given source view, stores it on the
 * target, and throws if a required view is missing or of the wrong type. Five of those views also
 * get a debouncing click listener that calls back into the activity, and they are kept in fields
 * so unbind can remove those listeners later. unbind may run only once.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.PhoneNumberEditText;

public class EasyPaisaAndJazzCashPaymentActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private EasyPaisaAndJazzCashPaymentActivity target;

    /**
     * The five view fields hold each clickable view so its listener can still be removed in unbind
     * after the target's own fields are cleared.
     */
    private View view7f0a039b;

    private View view7f0a01d4;

    private View view7f0a01d5;

    private View view7f0a0262;

    private View view7f0a0263;

    public EasyPaisaAndJazzCashPaymentActivity_ViewBinding(
            EasyPaisaAndJazzCashPaymentActivity target) {
        // The decor view is the root of the whole window, so every id below is searched for in the
        // activity's full view tree. The content view must already be set when this constructor
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public EasyPaisaAndJazzCashPaymentActivity_ViewBinding(
            final EasyPaisaAndJazzCashPaymentActivity target, View source) {
        this.target = target;

        // Reused holder for each clickable view between its lookup, its cast into the target field
        // and its listener install.
        View view;
        target.descriptionMessage = Utils.findRequiredViewAsType(source,
                R.id.phone_number_input, "field 'descriptionMessage'", TextView.class);
        target.phoneNumber = Utils.findRequiredViewAsType(source,
                R.id.phone_number, "field 'phoneNumber'", PhoneNumberEditText.class);
        target.invalidPhoneNumber = Utils.findRequiredViewAsType(source,
                R.id.invalid_phone_number, "field 'invalidPhoneNumber'", TextView.class);
        // findRequiredView is used instead of findRequiredViewAsType because the untyped view is
        // needed three times: for the cast into the field, for the saved field and for the
        // listener.
        view = Utils.findRequiredView(source,
                R.id.pay_now_button, "field 'payNowButton' and method 'onPayNow'");
        target.payNowButton = Utils.castView(view,
                R.id.pay_now_button, "field 'payNowButton'", MaterialButton.class);
        view7f0a039b = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being handled. A quick double tap therefore does not call onPayNow twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPayNow(p0);
            }
        });
        target.paymentTypeRadioGroup = Utils.findRequiredViewAsType(source,
                R.id.payment_type, "field 'paymentTypeRadioGroup'", RadioGroup.class);
        target.cnicLabel = Utils.findRequiredViewAsType(source,
                R.id.cnic_label, "field 'cnicLabel'", TextView.class);
        target.cnic = Utils.findRequiredViewAsType(source,
                R.id.cnic, "field 'cnic'", EditText.class);
        target.invalidCnic = Utils.findRequiredViewAsType(source,
                R.id.invalid_cnic, "field 'invalidCnic'", TextView.class);
        // All four radio buttons share onPaymentTypeClick. The clicked view arrives as p0, so the
        // activity can tell which one was chosen.
        view = Utils.findRequiredView(source,
                R.id.ep_mobile_account, "field 'epAccountRadioButton' and method 'onPaymentTypeClick'");
        target.epAccountRadioButton = Utils.castView(view,
                R.id.ep_mobile_account, "field 'epAccountRadioButton'", RadioButton.class);
        view7f0a01d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPaymentTypeClick(p0);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.ep_shop, "field 'epShopRadioButton' and method 'onPaymentTypeClick'");
        target.epShopRadioButton = Utils.castView(view,
                R.id.ep_shop, "field 'epShopRadioButton'", RadioButton.class);
        view7f0a01d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPaymentTypeClick(p0);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.jc_mobile_account, "field 'jcAccountRadioButton' and method 'onPaymentTypeClick'");
        target.jcAccountRadioButton = Utils.castView(view,
                R.id.jc_mobile_account, "field 'jcAccountRadioButton'", RadioButton.class);
        view7f0a0262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPaymentTypeClick(p0);
            }
        });
        // Lookups run one after another. A missing id anywhere throws at that point, leaving the
        // fields after it unset on the target.
        view = Utils.findRequiredView(source,
                R.id.jc_shop, "field 'jcShopButton' and method 'onPaymentTypeClick'");
        target.jcShopButton = Utils.castView(view,
                R.id.jc_shop, "field 'jcShopButton'", RadioButton.class);
        view7f0a0263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPaymentTypeClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EasyPaisaAndJazzCashPaymentActivity target = this.target;
        // A second unbind throws instead of passing silently, since the target reference is
        // already gone.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the view fields drops the activity's references to its views.
        target.descriptionMessage = null;
        target.phoneNumber = null;
        target.invalidPhoneNumber = null;
        target.payNowButton = null;
        target.paymentTypeRadioGroup = null;
        target.cnicLabel = null;
        target.cnic = null;
        target.invalidCnic = null;
        target.epAccountRadioButton = null;
        target.epShopRadioButton = null;
        target.jcAccountRadioButton = null;
        target.jcShopButton = null;

        // Each listener is cleared before its field is dropped. The anonymous listener holds the
        // target, so leaving it on the view would keep the activity reachable from that view.
        view7f0a039b.setOnClickListener(null);
        view7f0a039b = null;
        view7f0a01d4.setOnClickListener(null);
        view7f0a01d4 = null;
        view7f0a01d5.setOnClickListener(null);
        view7f0a01d5 = null;
        view7f0a0262.setOnClickListener(null);
        view7f0a0262 = null;
        view7f0a0263.setOnClickListener(null);
        view7f0a0263 = null;
    }
}
