/*
 * Ties AddUserActivity's view fields to views in its layout and sends add-user button clicks to
 * addAddressUserClick. The constructor resolves each view by id and type under the source view and
 * keeps the button view so unbind can detach its listener. unbind clears all bound fields and may
 * be called only once.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.PhoneNumberEditText;

public class AddUserActivity_ViewBinding implements Unbinder {
  private AddUserActivity target;

  private View addressBtnView;

  public AddUserActivity_ViewBinding(AddUserActivity target) {
    // Searching from the decor view requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public AddUserActivity_ViewBinding(final AddUserActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes this throw, and the quoted field name appears in
    // that error.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.aua_full_name_et, "field 'nameEt'", EditText.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.aua_email_et, "field 'emailEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.aua_password_et, "field 'passwordEt'", EditText.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.aua_phone_et, "field 'phoneNumberEditText'", PhoneNumberEditText.class);
    view = Utils.findRequiredView(source, R.id.add_user_btn, "field 'addressBtn' and method 'addAddressUserClick'");
    target.addressBtn = Utils.castView(view, R.id.add_user_btn, "field 'addressBtn'", Button.class);
    // Kept so unbind can remove the listener after target.addressBtn has been cleared.
    addressBtnView = view;
    // Clicks arriving before the main thread has handled the previous one are dropped, so a double
    // tap submits the form once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddressUserClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddUserActivity target = this.target;
    // target doubles as the bound flag, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.emailEt = null;
    target.passwordEt = null;
    target.phoneNumberEditText = null;
    target.addressBtn = null;

    addressBtnView.setOnClickListener(null);
    addressBtnView = null;
  }
}
