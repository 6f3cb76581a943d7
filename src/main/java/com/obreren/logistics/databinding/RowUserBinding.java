/*
 * Binds the row_user layout, a CardView root with a LinearLayout and six text views. bind searches
 * for the seven children one by one, and the first failed search ends with a NullPointerException
 * carrying that child's resource name. Once all succeed, the root is cast and every reference goes
 * into the final fields through the private constructor. The inflate overloads produce the root
 * view and pass it to bind, attaching it to a parent first when asked.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class RowUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView rUserActiveBtn;

  @NonNull
  public final LinearLayout rUserBtnLayout;

  @NonNull
  public final TextView rUserEmailTv;

  @NonNull
  public final TextView rUserInactiveBtn;

  @NonNull
  public final TextView rUserNameTv;

  @NonNull
  public final TextView rUserNotVerifiedTv;

  @NonNull
  public final TextView rUserPhoneTv;

  private RowUserBinding(@NonNull CardView rootView, @NonNull TextView rUserActiveBtn,
      @NonNull LinearLayout rUserBtnLayout, @NonNull TextView rUserEmailTv,
      @NonNull TextView rUserInactiveBtn, @NonNull TextView rUserNameTv,
      @NonNull TextView rUserNotVerifiedTv, @NonNull TextView rUserPhoneTv) {
    this.rootView = rootView;
    this.rUserActiveBtn = rUserActiveBtn;
    this.rUserBtnLayout = rUserBtnLayout;
    this.rUserEmailTv = rUserEmailTv;
    this.rUserInactiveBtn = rUserInactiveBtn;
    this.rUserNameTv = rUserNameTv;
    this.rUserNotVerifiedTv = rUserNotVerifiedTv;
    this.rUserPhoneTv = rUserPhoneTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false. When attachToParent is true, the explicit addView
    // attaches the row before bind runs.
    View root = inflater.inflate(R.layout.row_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Search order follows field order. If r_user_active_btn and r_user_btn_layout are found but
    // r_user_email_tv is not, id stays at r_user_email_tv and the later lookups are skipped.
    missingId: {
      id = R.id.r_user_active_btn;
      TextView rUserActiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (rUserActiveBtn == null) {
        break missingId;
      }

      id = R.id.r_user_btn_layout;
      LinearLayout rUserBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (rUserBtnLayout == null) {
        break missingId;
      }

      id = R.id.r_user_email_tv;
      TextView rUserEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (rUserEmailTv == null) {
        break missingId;
      }

      id = R.id.r_user_inactive_btn;
      TextView rUserInactiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (rUserInactiveBtn == null) {
        break missingId;
      }

      id = R.id.r_user_name_tv;
      TextView rUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (rUserNameTv == null) {
        break missingId;
      }

      id = R.id.r_user_not_verified_tv;
      TextView rUserNotVerifiedTv = ViewBindings.findChildViewById(rootView, id);
      if (rUserNotVerifiedTv == null) {
        break missingId;
      }

      id = R.id.r_user_phone_tv;
      TextView rUserPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (rUserPhoneTv == null) {
        break missingId;
      }

      // The CardView cast comes after all seven lookups, so a wrong root type surfaces only when
      // no child is missing.
      return new RowUserBinding((CardView) rootView, rUserActiveBtn, rUserBtnLayout, rUserEmailTv,
          rUserInactiveBtn, rUserNameTv, rUserNotVerifiedTv, rUserPhoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
