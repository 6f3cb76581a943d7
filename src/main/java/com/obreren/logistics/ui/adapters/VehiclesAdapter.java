/*
 * Shows vehicles in a RecyclerView with a name, an optional note, an image loaded by Picasso, a
 * mark on the selected vehicle and an icon for vehicles that have children. Dagger builds it with
 * the activity context and Picasso. setData then replaces the list and finds the selected row from
 * a vehicle id, and a VehicleClickListener set separately receives taps. All row drawing happens
 * in ViewHolder.bindTo, which reads the adapter's list and selectedIndex.
 */
package com.obreren.logistics.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.Vehicle;
import com.obreren.logistics.di.ActivityContext;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VehiclesAdapter extends RecyclerView.Adapter<VehiclesAdapter.ViewHolder> {
    private final Context mContext;
    private Picasso mPicasso;
    private final List<Vehicle> mList;
    private VehicleClickListener mListener;
    /**
     * Row index of the selected vehicle, or -1 when none is selected or the id is not in the list.
     */
    private int selectedIndex;

    @Inject
    public VehiclesAdapter(@ActivityContext Context context, Picasso picasso) {
        mContext = context;
        mPicasso = picasso;
        mList = new ArrayList<>();
        selectedIndex = -1;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * affect it. No notify method is called here, so the caller has to refresh the RecyclerView.
     */
    public void setData(List<Vehicle> list, int vehId) {
        mList.clear();
        mList.addAll(list);
        setSelectedIndexFromId(vehId);
    }

    /**
     * Linear search for the first vehicle whose id equals vehId. For example, ids [4, 7, 7] with
     * vehId 7 give 1, and vehId 9 gives -1.
     */
    private void setSelectedIndexFromId(int vehId) {
        selectedIndex = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getVehicleId() == vehId) {
                selectedIndex = i;
                break;
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_vehicle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindTo(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setVehicleClickListener(VehicleClickListener listener) {
        this.mListener = listener;
    }

    public interface VehicleClickListener {
        void onClick(Vehicle vehicle);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cab_icon)
        ImageView cabIcon;
        @BindView(R.id.cab_name)
        TextView cabName;
        @BindView(R.id.message)
        TextView message;
        @BindView(R.id.check)
        ImageView check;
        @BindView(R.id.more)
        ImageView more;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindTo(final int position) {

            cabName.setText(mList.get(position).getName());

            // A positive children count shows the more icon; zero or less hides it.
            if (mList.get(position).getChildren() > 0) {
                more.setVisibility(View.VISIBLE);
            } else {
                more.setVisibility(View.GONE);
            }

            // Empty notes hide the message line. Otherwise setSelected(true) is set on it, which a
            // TextView set up for marquee needs before it scrolls.
            if (mList.get(position).getNotes().isEmpty()) {

                message.setVisibility(View.GONE);

            } else {
                message.setVisibility(View.VISIBLE);
                message.setText(mList.get(position).getNotes());
                message.setSelected(true);
            }

            mPicasso
            .load(mList.get(position).getImg())
            .into(cabIcon);

            // At most one row shows the check: the one whose position equals selectedIndex, and
            // none while selectedIndex is -1.
            if (selectedIndex >= 0) {
                if (selectedIndex == position) {
                    check.setVisibility(View.VISIBLE);
                } else {
                    check.setVisibility(View.GONE);
                }
            } else {
                check.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(v -> {
                // Taps made before setVehicleClickListener is called are ignored.
                if (mListener != null) {
                    mListener.onClick(mList.get(position));
                }
            });
        }
    }
}
