/*
 * Looks up the seven views of a UsersAdapter.ViewHolder row by id, stores them in the holder's
 * fields, and clears them on unbind. Each lookup checks that the view exists and has the stated
 * type, and names the field if it does not. unbind nulls target first, so a second call throws
 * IllegalStateException instead of running again.
 */
package com.obreren.logistics.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obreren.logistics.R;

public class UsersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UsersAdapter.ViewHolder target;

  @UiThread
  public UsersAdapter$ViewHolder_ViewBinding(UsersAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.r_user_name_tv, "field 'nameTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.r_user_email_tv, "field 'emailTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.r_user_phone_tv, "field 'phoneTv'", TextView.class);
    target.notVerifiedTv = Utils.findRequiredViewAsType(source, R.id.r_user_not_verified_tv, "field 'notVerifiedTv'", TextView.class);
    // btnLayout is the view UsersAdapter hides for unverified users. activeBtn and inActiveBtn are
    // the two status buttons it restyles on every bind.
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.r_user_btn_layout, "field 'btnLayout'", LinearLayout.class);
    target.activeBtn = Utils.findRequiredViewAsType(source, R.id.r_user_active_btn, "field 'activeBtn'", TextView.class);
    target.inActiveBtn = Utils.findRequiredViewAsType(source, R.id.r_user_inactive_btn, "field 'inActiveBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsersAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.emailTv = null;
    target.phoneTv = null;
    target.notVerifiedTv = null;
    target.btnLayout = null;
    target.activeBtn = null;
    target.inActiveBtn = null;
  }
}
