/*
 * Gives typed access to the ten named child views of the dialog_goods layout, so callers read
 * fields instead of looking views up by ID. inflate builds the view tree and passes its root to
 * bind. bind can also be called alone on a tree that already exists, and it is the only caller of
 * the private constructor. bind looks up every required child in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. As a result, a binding that is returned
 * never holds a null view.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.obreren.logistics.R;

public final class DialogGoodsBinding implements ViewBinding {
  /**
   * Root of the view tree, handed back by getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails with ClassCastException before a binding is
   * built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionCancel;

  @NonNull
  public final MaterialButton actionSubmit;

  @NonNull
  public final AppCompatEditText confirmGoodsDescEt;

  @NonNull
  public final AppCompatEditText confirmGoodsTypeEt;

  @NonNull
  public final ChipGroup confirmGoodsWeightCg;

  @NonNull
  public final EditText confirmWeighEt;

  @NonNull
  public final TextView error;

  @NonNull
  public final ChipGroup goodsTypeCg;

  @NonNull
  public final ChipGroup loadingTypeCg;

  @NonNull
  public final TextView loadingTypeTv;

  private DialogGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionCancel,
      @NonNull MaterialButton actionSubmit, @NonNull AppCompatEditText confirmGoodsDescEt,
      @NonNull AppCompatEditText confirmGoodsTypeEt, @NonNull ChipGroup confirmGoodsWeightCg,
      @NonNull EditText confirmWeighEt, @NonNull TextView error, @NonNull ChipGroup goodsTypeCg,
      @NonNull ChipGroup loadingTypeCg, @NonNull TextView loadingTypeTv) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionSubmit = actionSubmit;
    this.confirmGoodsDescEt = confirmGoodsDescEt;
    this.confirmGoodsTypeEt = confirmGoodsTypeEt;
    this.confirmGoodsWeightCg = confirmGoodsWeightCg;
    this.confirmWeighEt = confirmWeighEt;
    this.error = error;
    this.goodsTypeCg = goodsTypeCg;
    this.loadingTypeCg = loadingTypeCg;
    this.loadingTypeTv = loadingTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and the root is not attached. The caller must place getRoot() into a window or
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters are built for that container.
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_goods, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. parent must then be non-null, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // Each step sets id before searching, so when a break leaves the block, id still holds the
      // ID that was not found. For example, if confirm_weigh_et is absent, the five earlier views
      // were found and the exception names confirm_weigh_et.
      id = R.id.action_cancel;
      ImageView actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_submit;
      MaterialButton actionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actionSubmit == null) {
        break missingId;
      }

      id = R.id.confirm_goods_desc_et;
      AppCompatEditText confirmGoodsDescEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmGoodsDescEt == null) {
        break missingId;
      }

      id = R.id.confirm_goods_type_et;
      AppCompatEditText confirmGoodsTypeEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmGoodsTypeEt == null) {
        break missingId;
      }

      id = R.id.confirm_goods_weight_cg;
      ChipGroup confirmGoodsWeightCg = ViewBindings.findChildViewById(rootView, id);
      if (confirmGoodsWeightCg == null) {
        break missingId;
      }

      id = R.id.confirm_weigh_et;
      EditText confirmWeighEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmWeighEt == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.goods_type_cg;
      ChipGroup goodsTypeCg = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeCg == null) {
        break missingId;
      }

      id = R.id.loading_type_cg;
      ChipGroup loadingTypeCg = ViewBindings.findChildViewById(rootView, id);
      if (loadingTypeCg == null) {
        break missingId;
      }

      id = R.id.loading_type_tv;
      TextView loadingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTypeTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast requires the layout's root
      // element to be a LinearLayout.
      return new DialogGoodsBinding((LinearLayout) rootView, actionCancel, actionSubmit,
          confirmGoodsDescEt, confirmGoodsTypeEt, confirmGoodsWeightCg, confirmWeighEt, error,
          goodsTypeCg, loadingTypeCg, loadingTypeTv);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry for
    // the message. Only paths that left the block through a break reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
