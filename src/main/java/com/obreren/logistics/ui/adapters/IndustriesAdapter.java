/*
 * Lists Industry entries in a RecyclerView using the city row layout, shows a check on the entry
 * whose getId() equals the selected id, and passes taps to an OnIndustryClickListener. mList keeps
 * the full set and mListFiltered the shown subset. The Filter from getFilter rebuilds the subset
 * from mList with a case-insensitive name match and publishes it with a full redraw. setData
 * replaces both lists without notifying, while the filter replaces only mListFiltered.
 */
package com.obreren.logistics.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.Industry;
import com.obreren.logistics.di.ActivityContext;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IndustriesAdapter extends RecyclerView.Adapter<IndustriesAdapter.ViewHolder> implements Filterable {
    /**
     * Source for filtering and the list an empty query returns.
     */
    private List<Industry> mList;
    /**
     * Read by getItemCount and onBind; it is the same object as mList right after setData.
     */
    private List<Industry> mListFiltered;
    private final Context mContext;
    private OnIndustryClickListener mListener;
    /**
     * An industry id compared with getId() in onBind, not a position; it stays 0 until setData
     * sets it.
     */
    private int selectedIndustryId;

    @Inject
    public IndustriesAdapter(@ActivityContext Context context) {
        mContext = context;
        mList = new ArrayList<>();
        mListFiltered = new ArrayList<>();
        selectedIndustryId = 0;
    }

    /**
     * clear() empties the list object held until now unless it is the new data itself, then both
     * lists point at the new data. This method does not notify, so the caller must refresh the
     * view.
     */
    public void setData(List<Industry> data, int selected) {
        if (mList != data) {
            mList.clear();
        }
        mList = data;
        mListFiltered = data;
        setSelectedIndexFromId(selected);
    }

    private void setSelectedIndexFromId(int industryId) {
        selectedIndustryId = industryId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses row_outstation_cities, which is why the holder's fields are bound to the
        // city_name and check ids.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_outstation_cities, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return mListFiltered.size();
    }

    public interface OnIndustryClickListener {
        void onClick(Industry industry);
    }

    public void setOnIndustryClickListener(OnIndustryClickListener l) {
        mListener = l;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query returns mList itself; otherwise names are matched lower-cased, so
                // with "Steel" and "Textiles" the query "te" keeps both and "ex" keeps only
                // "Textiles".
                String p = charSequence.toString();
                List<Industry> result;
                if (p.isEmpty()) {
                    result = mList;
                } else {
                    List<Industry> filteredList = new ArrayList<>();
                    for (Industry row : mList) {
                        if (row.getName().toLowerCase().contains(p.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces only the shown list; selectedIndustryId is kept, so the check stays on
                // the same industry if it is still among the results.
                mListFiltered = (ArrayList<Industry>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.city_name)
        TextView cityName;
        @BindView(R.id.check)
        ImageView check;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

        /**
         * The click lambda captures index, so the listener receives whatever industry sits at that
         * index of mListFiltered when tapped.
         */
        void onBind(final int index) {
            cityName.setText(mListFiltered.get(index).getName());

            if (mListFiltered.get(index).getId() == selectedIndustryId) {
                check.setVisibility(View.VISIBLE);
            } else {
                check.setVisibility(View.GONE);
            }

            // With no listener set, taps do nothing.
            itemView.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onClick(mListFiltered.get(index));
                }
            });
        }
    }
}
