/*
 * Looks up the dialog's three bound views by id in a source view and clears them again on unbind.
 * The constructor fails through findRequiredViewAsType when an id is missing or the view has
 * another type. unbind may run only once per binding.
 */
package com.obreren.logistics.ui.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obreren.logistics.R;

public class VehicleSelectionDialog_ViewBinding implements Unbinder {
    private VehicleSelectionDialog target;

    public VehicleSelectionDialog_ViewBinding(VehicleSelectionDialog target, View source) {
        this.target = target;

        target.backButton = Utils.findRequiredViewAsType(source, R.id.back, "field 'backButton'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
        target.outstationCabs = Utils.findRequiredViewAsType(source, R.id.vehicles, "field 'outstationCabs'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VehicleSelectionDialog target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backButton = null;
        target.titleTextView = null;
        target.outstationCabs = null;
    }
}
