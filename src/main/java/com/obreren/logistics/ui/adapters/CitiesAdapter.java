/*
 * Lists City entries in a RecyclerView, shows a check icon on the city whose id equals the
 * selected id, and reports taps to an OnOutstationCityClickListener. Two list references are kept:
 * mList is the source for filtering and mListFiltered is what is shown. The Filter from getFilter
 * rebuilds mListFiltered from mList with a case-insensitive substring match on the name. setData
 * points both fields at the same list and stores the selected id without notifying the view.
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
import com.obreren.logistics.data.db.models.City;
import com.obreren.logistics.di.ActivityContext;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CitiesAdapter extends RecyclerView.Adapter<CitiesAdapter.ViewHolder> implements Filterable {
    /**
     * Source for filtering and the list an empty query returns; it starts empty and setData
     * replaces it.
     */
    private List<City> mList;
    /**
     * Read by getItemCount and onBind; right after setData it is the same object as mList until a
     * filter result is published.
     */
    private List<City> mListFiltered;
    private final Context mContext;
    private OnOutstationCityClickListener mListener;
    /**
     * Compared with getCityId() in onBind, so it holds a city id rather than a position; it stays
     * 0 until setData sets it.
     */
    private int selectedCity;

    @Inject
    public CitiesAdapter(@ActivityContext Context context) {
        mContext = context;
        mList = new ArrayList<>();
        mListFiltered = new ArrayList<>();
        selectedCity = 0;
    }

    public void setData(List<City> data, int city) {
        // clear() empties the list object held until now before the field is repointed, which
        // affects any other code still holding that list.
        mList.clear();
        mList = data;
        mListFiltered = data;
        setSelectedIndexFromId(city);
    }

    private void setSelectedIndexFromId(int city) {
        selectedCity = city;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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

    public interface OnOutstationCityClickListener {
        void onClick(City city);
    }

    public void setOnOutstationCityClickListener(OnOutstationCityClickListener l) {
        mListener = l;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query returns mList itself; any other query builds a new list of cities
                // whose lower-cased name contains the lower-cased query, e.g. "bay" keeps "North
                // Bay" and drops "Westfield".
                String p = charSequence.toString();
                List<City> result;
                if (p.isEmpty()) {
                    result = mList;
                } else {
                    List<City> filteredList = new ArrayList<>();
                    for (City row : mList) {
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
                // Replaces only the shown list and redraws all rows; selectedCity is untouched, so
                // the check stays on the same city id wherever that city now sits.
                mListFiltered = (ArrayList<City>) filterResults.values;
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
         * index is captured by the click lambda, so the listener gets the city at that index of
         * mListFiltered at the time of the tap.
         */
        void onBind(final int index) {
            cityName.setText(mListFiltered.get(index).getName());

            if (mListFiltered.get(index).getCityId() == selectedCity) {
                check.setVisibility(View.VISIBLE);
            } else {
                check.setVisibility(View.GONE);
            }

            // Taps are ignored until setOnOutstationCityClickListener has supplied a listener.
            itemView.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onClick(mListFiltered.get(index));
                }
            });
        }
    }
}
