/*
 * Manages an editable list of address rows, where rows without an address are placeholders that
 * show a hint. addPlaceHolder and addItem append and removeItem deletes, and each one updates
 * addIconIndex, the one row that may show the add button. onBind reads that index together with
 * maxPoints and isRtl, so the setters should run before rows are bound. getItems returns only real
 * points, and getLocality reverse-geocodes a point into a short area name.
 */
package com.obreren.logistics.ui.adapters;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.PickupDropoffPoint;
import com.obreren.logistics.interfaces.ItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PickupDropoffPointsAdapter extends RecyclerView.Adapter<PickupDropoffPointsAdapter.ViewHolder> {

    private final Context mContext;
    private final List<PickupDropoffPoint> points;
    /**
     * Index of the row allowed to show the add icon. addItem and removeItem keep it on the last
     * row.
     */
    private int addIconIndex;
    /**
     * Upper bound on the number of rows. The default of 1 means a single address with a dropdown
     * arrow and no add button.
     */
    private int maxPoints;
    private boolean isRtl;
    private String hint;
    private ItemClickListener<PickupDropoffPoint> mListener;

    public PickupDropoffPointsAdapter(Context mContext) {
        this.mContext = mContext;
        points = new ArrayList<>();
        maxPoints = 1;
        isRtl = false;
    }

    public void setMaxPoints(int maxPoints) {
        this.maxPoints = maxPoints;
    }

    public void setRtl(boolean rtl) {
        isRtl = rtl;
    }

    public void addPlaceHolder(String hint) {
        // The first non-null hint is kept for all later placeholders. Calls with null, from the
        // add button and from refresh, reuse it.
        if (this.hint == null) this.hint = hint; //Hint is updated only once

        // One-based position of the new row, worked out before it is added. With one row already
        // present this is 2.
        int sortPosition = getItemCount() + 1;
        PickupDropoffPoint point = new PickupDropoffPoint();
        point.setAddress(this.hint);
        point.setPlasceHolder(true);
        point.setSortPosition(sortPosition);
        addItem(point);
    }

    public void addItem(PickupDropoffPoint point) {
        points.add(point);
        addIconIndex = getItemCount() - 1;
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeItem(int position) {
        // Both branches give the index of the row that will be last after removal. With 4 rows,
        // removing index 3 or index 1 both give 2, and removing the only row gives -1.
        if (position == (getItemCount() - 1)) {
            addIconIndex = position - 1;
        } else {
            addIconIndex = getItemCount() - 2;
        }
        points.remove(position);
        notifyDataSetChanged();
    }

    public void refresh() {
        points.clear();
        addPlaceHolder(null);
        notifyDataSetChanged();
    }

    public PickupDropoffPoint getItem(int position) {
        return points.get(position);
    }

    /**
     * Returns a new list without placeholders. Changing that list doesn't change the adapter's
     * list, but the point objects in it are shared.
     */
    public List<PickupDropoffPoint> getItems() {
        List<PickupDropoffPoint> list = new ArrayList<>();
        for (PickupDropoffPoint point : points) {
            if (!point.isPlasceHolder()) list.add(point);
        }

        return list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.row_multiple_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    public void setOnItemClickListener(ItemClickListener<PickupDropoffPoint> listener) {
        mListener = listener;
    }

    /**
     * Reverse-geocodes the point's stored coordinates with a US-locale Geocoder and asks for at
     * most one result. The area becomes "subLocality, locality", or just the locality once the
     * leading comma is stripped. If neither name exists, or the lookup throws IOException, the
     * passed address is used instead. The chosen text is stored on the point untrimmed and
     * returned trimmed.
     */
    public String getLocality(int position, String address) {
        Geocoder geocoder = new Geocoder(mContext, Locale.US);
        double latitude = points.get(position).getLatitude();
        double longitude = points.get(position).getLongitude();
        List<Address> addresses;
        String area = "";
        try {

            addresses = geocoder.getFromLocation(latitude, longitude, 1); // Only one.
            if (addresses.size() > 0) {
                Address item = addresses.get(0);
                if (item.getSubLocality() != null)
                    area = item.getSubLocality();
                else area = "";
                if (item.getLocality() != null)
                    area = area + ", " + item.getLocality();
            }
            else
                area = "";
        } catch (IOException e) {
            e.printStackTrace();
        }

        // With no sub-locality, area starts as ", " followed by the locality. This strips that
        // comma and the space after it.
        if(area.startsWith(",")){
            area=area.replaceFirst(",","").trim();
        }
        if (!area.isEmpty())
            address = area;

        points.get(position).setArea(address);
        return address.trim();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.add)
        ImageView addButton;
        @BindView(R.id.remove)
        ImageView removeButton;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void onBind(int position) {
            // A single-point list shows a down arrow on the address text: on the left for RTL, on
            // the right otherwise.
            if (maxPoints == 1) {
                if (isRtl)
                    address.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down, 0, 0, 0);
                else
                    address.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            }

            // The first row never shows a remove button.
            if (position == 0) {
                removeButton.setVisibility(View.GONE);
            } else {
                removeButton.setVisibility(View.VISIBLE);
            }
            // Add shows only on addIconIndex, and only while that index is below maxPoints - 1.
            // With maxPoints 3, rows 0 and 1 can show it but row 2 cannot.
            if (position == addIconIndex && addIconIndex < (maxPoints - 1)) { // point index zero based
                addButton.setVisibility(View.VISIBLE);
            } else {
                addButton.setVisibility(View.GONE);
            }

            // A placeholder has empty text, shows its stored address as the TextView hint, and
            // never shows the add button.
            if (points.get(position).isPlasceHolder()) {
                addButton.setVisibility(View.GONE);
                address.setText("");
                address.setHint(points.get(position).getAddress());
            } else {
                address.setText(points.get(position).getAddress());
                points.get(position).setPlasceHolder(false);
            }

            addButton.setOnClickListener(view -> {
                // The limit is checked again at click time, because the row count may have grown
                // since this row was bound.
                if (getItemCount() < maxPoints) {
                    addButton.setVisibility(View.GONE);
                    addPlaceHolder(null);
                }
            });

            removeButton.setOnClickListener(view -> removeItem(position));
            address.setOnClickListener(view -> {
                if (mListener != null)
                    mListener.onClick(position, points.get(position));
            });

        }
    }
}
