/*
 * Backs a list of City names on an ArrayAdapter and filters it by name against a separate full
 * list. getView inflates the given item layout only for rows that are not recycled and writes the
 * city name into r_city_name_tv. performFiltering scans fullList rather than the shown list, so
 * both narrowing and widening a query work from all cities. Each published result replaces list,
 * is passed to the CityFilterListener and triggers a redraw.
 */
package com.obreren.logistics.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.City;
import com.obreren.logistics.interfaces.CityFilterListener;

import java.util.ArrayList;
import java.util.List;

public class CitiesListAdapter extends ArrayAdapter<City> implements Filterable {
    /**
     * getCount, getItem and getView all read this field rather than ArrayAdapter's own storage, so
     * the filter only has to replace it.
     */
    private List<City> list;
    private List<City> fullList;
    private int itemLayout;
    Context context;
    CityFilterListener listener;

    /**
     * One filter instance is returned by every getFilter call.
     */
    private ItemFilter mFilter = new ItemFilter();

    public CitiesListAdapter(Context context, int itemLayout, List<City> data, List<City> fullList, CityFilterListener listener) {
        super(context, itemLayout, data);

        this.list = data;
        this.context = context;
        this.itemLayout = itemLayout;
        this.fullList = fullList;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public City getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only its name text is overwritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
        }

        TextView itemName = convertView.findViewById(R.id.r_city_name_tv);
        itemName.setText(list.get(position).getName());
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    private class ItemFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // The query is lower-cased once: "Ab" becomes "ab" and keeps a city named "Kabul",
            // since "kabul" contains "ab". An empty query matches every city.
            String filterString = charSequence.toString().toLowerCase();

            FilterResults results = new FilterResults();

            final List<City> list = fullList;

            int count = list.size();
            // Sized for the largest possible result, a match on every city.
            final List<City> nlist = new ArrayList<>(count);

            String filterableString;

            for (int i = 0; i < count; i++) {
                // String concatenation turns a null name into the text "null" instead of throwing
                // on toLowerCase.
                filterableString = "" + list.get(i).getName();
                if (filterableString.toLowerCase().contains(filterString)) {
                    nlist.add(list.get(i));
                }
            }

            results.values = nlist;
            results.count = nlist.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // A null query publishes nothing, so list and the listener stay unchanged.
            if (charSequence != null) {
                list = (ArrayList<City>) filterResults.values;
                listener.onCityFiltered(list);
                notifyDataSetChanged();
            }
        }
    }
}
