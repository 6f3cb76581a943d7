/*
 * Fills the address TextView and the add and remove ImageViews of an address row holder by id, and
 * nulls them on unbind. A missing id or a wrong view type throws while the binding is constructed.
 */
package com.obreren.logistics.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obreren.logistics.R;

public class PickupDropoffPointsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PickupDropoffPointsAdapter.ViewHolder target;

  public PickupDropoffPointsAdapter$ViewHolder_ViewBinding(PickupDropoffPointsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The ids are the short names address, add and remove, matching the holder's @BindView
    // annotations.
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.addButton = Utils.findRequiredViewAsType(source, R.id.add, "field 'addButton'", ImageView.class);
    target.removeButton = Utils.findRequiredViewAsType(source, R.id.remove, "field 'removeButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    PickupDropoffPointsAdapter.ViewHolder target = this.target;
    // Unbinding a second time throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.addButton = null;
    target.removeButton = null;
  }
}
