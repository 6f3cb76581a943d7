/*
 * Binds UpdateActivity's views and the update-button click, and undoes both on unbind. The
 * constructor looks up each required id under the source view and fails if one is missing or has
 * the wrong type. The button is also kept in a field so that unbind can remove its click listener.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.PhoneNumberWidget;

public class UpdateActivity_ViewBinding implements Unbinder {
  private UpdateActivity target;

  private View view2131363103;

  /**
   * Uses the window's decor view as the root, so the content view must already be set before this
   * runs.
   */
  public UpdateActivity_ViewBinding(UpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateActivity_ViewBinding(final UpdateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // another type.
    target.headerTv = Utils.findRequiredViewAsType(source, R.id.ua_header_text, "field 'headerTv'", TextView.class);
    target.editLabelTv = Utils.findRequiredViewAsType(source, R.id.ua_edit_label_text, "field 'editLabelTv'", TextView.class);
    target.genericEt = Utils.findRequiredViewAsType(source, R.id.ua_generic_et, "field 'genericEt'", EditText.class);
    target.newPasswordEt = Utils.findRequiredViewAsType(source, R.id.ua_new_password_et, "field 'newPasswordEt'", EditText.class);
    target.confirmPasswordEt = Utils.findRequiredViewAsType(source, R.id.ua_confirm_password_et, "field 'confirmPasswordEt'", EditText.class);
    target.changePasswordLayout = Utils.findRequiredViewAsType(source, R.id.change_password_layout, "field 'changePasswordLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ua_update_btn, "field 'updateBtn' and method 'updateBtnClick'");
    target.updateBtn = Utils.castView(view, R.id.ua_update_btn, "field 'updateBtn'", Button.class);
    view2131363103 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // normally calls updateBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.updateBtnClick(clickedView);
      }
    });
    target.phoneWidget = Utils.findRequiredViewAsType(source, R.id.ua_phone_widget, "field 'phoneWidget'", PhoneNumberWidget.class);
  }

  @Override
  public void unbind() {
    UpdateActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTv = null;
    target.editLabelTv = null;
    target.genericEt = null;
    target.newPasswordEt = null;
    target.confirmPasswordEt = null;
    target.changePasswordLayout = null;
    target.updateBtn = null;
    target.phoneWidget = null;

    // Removing the listener stops the button holding the activity through the anonymous class
    // after unbind.
    view2131363103.setOnClickListener(null);
    view2131363103 = null;
  }
}
