/*
 * Binds the view_phone_number layout, which is inflated straight into a required parent instead of
 * under a root of its own. The parent therefore becomes the binding's root. bind looks up the
 * dialing-code TextView, the number EditText and the ProgressBar beneath it, and throws on the
 * first one it cannot find.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class ViewPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dialingCode;

  @NonNull
  public final EditText number;

  @NonNull
  public final ProgressBar progress;

  private ViewPhoneNumberBinding(@NonNull View rootView, @NonNull TextView dialingCode,
      @NonNull EditText number, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.dialingCode = dialingCode;
    this.number = number;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because this variant has no detached form: the two-argument inflate call
    // below adds the layout's views to the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_phone_number, parent);
    // Binding the parent matches what inflate returns when it attaches to a non-null parent, so
    // the lookups search the parent's children.
    return bind(parent);
  }

  @NonNull
  public static ViewPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialing_code;
      TextView dialingCode = ViewBindings.findChildViewById(rootView, id);
      if (dialingCode == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ViewPhoneNumberBinding(rootView, dialingCode, number, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
