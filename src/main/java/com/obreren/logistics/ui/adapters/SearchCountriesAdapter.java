/*
 * Shows countries in a RecyclerView, each row with a flag image, a name and a dialling code, and
 * reports the tapped country to a CountrySelectListener. onCreateViewHolder inflates
 * row_countries, and its ViewHolder binds the row's views through ButterKnife. onBindViewHolder
 * then fills those views from the list entry at that position. The adapter keeps the caller's list
 * itself, so changes to that list appear only after the caller notifies the adapter.
 */
package com.obreren.logistics.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.Country;
import com.obreren.logistics.interfaces.CountrySelectListener;

import java.util.List;
import java.util.Locale;

/**
 * Adapter to show the country names with their flags and dialling codes.
 */

public class SearchCountriesAdapter extends RecyclerView.Adapter<SearchCountriesAdapter.ViewHolder> {

    private final Context context;
    private final List<Country> list;
    private final CountrySelectListener listener;

    public SearchCountriesAdapter(Context context, List<Country> list, CountrySelectListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    public interface EditListener {
        void onClickEdit(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_countries, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Flag drawables are found by name, so an ISO code such as "DE" looks up "ir_flag_de".
        // Locale.ROOT keeps the lowercasing the same under locales such as Turkish, where 'I'
        // lowercases to a different letter.
        final int resID = context.getResources().getIdentifier("ir_flag_" + list.get(position).getIsoCode().toLowerCase(Locale.ROOT),
                "drawable", context.getPackageName());
        // getIdentifier returns 0 when no drawable has that name, so countries without a flag
        // image get their background cleared.
        if (resID > 0) {
            holder.countryFlagImg.setBackgroundResource(resID);
        } else {
            holder.countryFlagImg.setBackgroundResource(0);
        }

        holder.countryCodeTv.setText(list.get(position).getNumberCode());
        holder.countryNameTv.setText(list.get(position).getName());
        // The position is read at tap time through getAdapterPosition, not from the bound
        // position, so the row's current item is chosen even if rows have moved since binding.
        holder.rootLayout.setOnClickListener(v -> listener.onCountrySelected(list.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.r_country_flag_img)
        ImageView countryFlagImg;
        @BindView(R.id.r_country_name_tv)
        TextView countryNameTv;
        @BindView(R.id.r_country_code_tv)
        TextView countryCodeTv;
        @BindView(R.id.root_layout)
        RelativeLayout rootLayout;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind creates SearchCountriesAdapter$ViewHolder_ViewBinding for this
            // holder, which fills the four @BindView fields; they are null until this line runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
