/*
 * Finds the name text and check icon of one industry row by id, using the same ids as the city
 * rows, and sets them on an IndustriesAdapter.ViewHolder. unbind clears both fields and throws if
 * it is called a second time.
 */
package com.obreren.logistics.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obreren.logistics.R;

public class IndustriesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private IndustriesAdapter.ViewHolder target;

    public IndustriesAdapter$ViewHolder_ViewBinding(IndustriesAdapter.ViewHolder target, View source) {
        this.target = target;

        // Construction throws if the row lacks either id or a view has the wrong class.
        target.cityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityName'", TextView.class);
        target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    }

    @Override
    public void unbind() {
        IndustriesAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cityName = null;
        target.check = null;
    }
}
