/*
 * Binds the widget_drop_off layout: a RelativeLayout root with six children, including a
 * MaterialBetterSpinner from the betterspinner library and the app's own PhoneNumberWidget. The
 * inflate overloads inflate the layout detached, optionally attach it to a parent, and delegate to
 * bind. bind resolves each child by id in a fixed order and throws on the first one that is
 * missing, so a returned binding always holds all six views.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.PhoneNumberWidget;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public final class WidgetDropOffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialBetterSpinner doAddressSpinner;

  @NonNull
  public final CardView doCvCard;

  @NonNull
  public final EditText doFullNameEt;

  @NonNull
  public final TextView doFullNameLabel;

  /**
   * Typed as the app's PhoneNumberWidget; if the view with id do_phone_et is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PhoneNumberWidget doPhoneEt;

  @NonNull
  public final TextView doPhoneLabel;

  private WidgetDropOffBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialBetterSpinner doAddressSpinner, @NonNull CardView doCvCard,
      @NonNull EditText doFullNameEt, @NonNull TextView doFullNameLabel,
      @NonNull PhoneNumberWidget doPhoneEt, @NonNull TextView doPhoneLabel) {
    this.rootView = rootView;
    this.doAddressSpinner = doAddressSpinner;
    this.doCvCard = doCvCard;
    this.doFullNameEt = doFullNameEt;
    this.doFullNameLabel = doFullNameLabel;
    this.doPhoneEt = doPhoneEt;
    this.doPhoneLabel = doPhoneLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDropOffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDropOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, the parent must be non-null because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.widget_drop_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDropOffBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id holding the failed id. For example, a layout without
    // do_cv_card passes the spinner lookup, breaks on the second step, and the message reports
    // do_cv_card.
    missingId: {
      id = R.id.do_address_spinner;
      MaterialBetterSpinner doAddressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (doAddressSpinner == null) {
        break missingId;
      }

      id = R.id.do_cv_card;
      CardView doCvCard = ViewBindings.findChildViewById(rootView, id);
      if (doCvCard == null) {
        break missingId;
      }

      id = R.id.do_full_name_et;
      EditText doFullNameEt = ViewBindings.findChildViewById(rootView, id);
      if (doFullNameEt == null) {
        break missingId;
      }

      id = R.id.do_full_name_label;
      TextView doFullNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (doFullNameLabel == null) {
        break missingId;
      }

      id = R.id.do_phone_et;
      PhoneNumberWidget doPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (doPhoneEt == null) {
        break missingId;
      }

      id = R.id.do_phone_label;
      TextView doPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (doPhoneLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast needs a RelativeLayout root.
      return new WidgetDropOffBinding((RelativeLayout) rootView, doAddressSpinner, doCvCard,
          doFullNameEt, doFullNameLabel, doPhoneEt, doPhoneLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
