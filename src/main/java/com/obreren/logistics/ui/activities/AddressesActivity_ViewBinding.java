/*
 * Binds AddressesActivity's views by id and connects the add-address click, then undoes both in
 * unbind. The constructor finds the four views under a root view and stores them in the activity's
 * fields. It keeps the clickable view so that unbind can remove its listener. unbind may run only
 * once.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.EmptyView;

public class AddressesActivity_ViewBinding implements Unbinder {
  private AddressesActivity target;

  private View view2131361908;

  public AddressesActivity_ViewBinding(AddressesActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AddressesActivity_ViewBinding(final AddressesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names the field and the method.
    view = Utils.findRequiredView(source, R.id.addresses_layout_addNew, "field 'addAddressLayout' and method 'addAddressClick'");
    target.addAddressLayout = Utils.castView(view, R.id.addresses_layout_addNew, "field 'addAddressLayout'", LinearLayout.class);
    view2131361908 = view;
    // The debouncing listener drops clicks that come in quick succession before passing the click
    // to addAddressClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addAddressClick(clickedView);
      }
    });
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.addresses_rv_list, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    AddressesActivity target = this.target;
    // A second unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addAddressLayout = null;
    target.loadingProgress = null;
    target.recyclerView = null;
    target.emptyView = null;

    view2131361908.setOnClickListener(null);
    view2131361908 = null;
  }
}
