/*
 * Binds the activity's views by id and routes the two button clicks to its handler methods. The
 * constructor looks up each view in the given root and fails if one is missing. It keeps the
 * clickable views so unbind can detach their listeners. unbind clears the activity's view fields
 * and those listeners once; a second call finds target null and throws. onCreate passes the
 * resulting Unbinder to setUnbinder.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obreren.logistics.R;

public class MapAddressSelectionActivity_ViewBinding implements Unbinder {
  private MapAddressSelectionActivity target;

  private View view7f0a00f2;

  private View view7f0a00f3;

  @UiThread
  public MapAddressSelectionActivity_ViewBinding(MapAddressSelectionActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; onCreate calls
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapAddressSelectionActivity_ViewBinding(final MapAddressSelectionActivity target, View source) {
    this.target = target;

    View view;
    target.searchCardView = Utils.findRequiredViewAsType(source, R.id.search_card, "field 'searchCardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.ca_btn_confirm, "field 'confirmButton' and method 'confirmBtnClick'");
    target.confirmButton = Utils.castView(view, R.id.ca_btn_confirm, "field 'confirmButton'", Button.class);
    view7f0a00f2 = view;
    // DebouncingOnClickListener ignores a click that follows too closely on an earlier one, so a
    // quick double tap calls confirmBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmBtnClick();
      }
    });
    target.tvOutOfArea = Utils.findRequiredViewAsType(source, R.id.no_service_message, "field 'tvOutOfArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ca_btn_location, "method 'goToCurrent'");
    view7f0a00f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToCurrent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapAddressSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchCardView = null;
    target.confirmButton = null;
    target.tvOutOfArea = null;

    view7f0a00f2.setOnClickListener(null);
    view7f0a00f2 = null;
    view7f0a00f3.setOnClickListener(null);
    view7f0a00f3 = null;
  }
}
