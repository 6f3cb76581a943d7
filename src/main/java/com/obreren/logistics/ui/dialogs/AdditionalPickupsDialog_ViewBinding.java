/*
 * Finds the sheet's title and list views in the inflated layout and stores them in the dialog's
 * @BindView fields. unbind clears both fields and may be called only once; a second call throws
 * IllegalStateException.
 */
package com.obreren.logistics.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obreren.logistics.R;

public class AdditionalPickupsDialog_ViewBinding implements Unbinder {
  private AdditionalPickupsDialog target;

  @UiThread
  public AdditionalPickupsDialog_ViewBinding(AdditionalPickupsDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view has another type.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.pickupsList = Utils.findRequiredViewAsType(source, R.id.pickups, "field 'pickupsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdditionalPickupsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.pickupsList = null;
  }
}
