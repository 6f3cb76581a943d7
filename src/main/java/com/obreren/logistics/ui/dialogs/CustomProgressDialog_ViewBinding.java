/*
 * Binding object for CustomProgressDialog: the constructor finds the message TextView by id and
 * assigns it to the dialog, and unbind later clears both the dialog's field and this object's
 * reference.
 */
package com.obreren.logistics.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obreren.logistics.R;

public class CustomProgressDialog_ViewBinding implements Unbinder {
  private CustomProgressDialog target;

  public CustomProgressDialog_ViewBinding(CustomProgressDialog target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not a TextView, naming the field in the
    // message.
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.d_progress_tv_message, "field 'messageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomProgressDialog target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTextView = null;
  }
}
