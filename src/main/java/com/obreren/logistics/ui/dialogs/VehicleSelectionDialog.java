/*
 * Shows a vertical list of vehicles in a bottom sheet and passes the tapped one to a listener.
 * newInstance packs the vehicle list, an int selection value and a parent vehicle into the
 * arguments bundle under the three private keys, and setUp reads them back after the view is
 * inflated. setUp also binds the views, injects the adapter, fills it and wires the row and
 * back-button callbacks. The listener has to be set through setVehicleSelectedListener for any
 * callback to arrive; without it, taps only dismiss the sheet.
 */
package com.obreren.logistics.ui.dialogs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.Vehicle;
import com.obreren.logistics.ui.adapters.VehiclesAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Bottom sheet listing vehicles. It reports the tapped vehicle or a back press to the listener.
 * Callers should build instances through newInstance, which fills the arguments bundle.
 */
public class VehicleSelectionDialog extends BaseBottomSheetDialog {

    public static final String TAG = "VehicleSelectionDialog";

    /**
     * Argument keys written by newInstance and read by setUp; renaming one side alone leaves that
     * value unread.
     */
    private static final String EXTRA_OUTSTATION_CABS = "outstation_cabs";
    private static final String EXTRA_OUTSTATION_SELECTED_CAB = "outstation_selected_cab";
    private static final String EXTRA_OUTSTATION_PARENT_CAB = "outstation_parent_cab";
    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.back)
    ImageView backButton;
    @BindView(R.id.vehicles)
    RecyclerView outstationCabs;
    /**
     * Assigned by the activity component's inject call in setUp, which comes before setData and
     * setVehicleClickListener use it.
     */
    @Inject
    VehiclesAdapter mAdapter;

    private Context mContext;
    private VehicleSelectedListener mListener;
    /**
     * Stays 0 when the bundle has no selection entry, and is handed to the adapter unchanged.
     */
    private int selectedVehicle;
    private Vehicle parentVehicle;

    /**
     * Replaced only when the bundle holds a non-null, non-empty list; a null or empty list leaves
     * it as it was, which is empty on first setup, so the sheet shows no rows.
     */
    private final List<Vehicle> list = new ArrayList<>();

    /**
     * Public so the system can recreate the fragment; callers should use newInstance, which fills the arguments bundle.
     */
    public VehicleSelectionDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_vehicle_selection, container, false);
    }

    @Override
    protected void setUp(View view) {
        ButterKnife.bind(this, view);

        if (getActivityComponent() != null) {
            getActivityComponent().inject(this);
        }
        mContext = getContext();
        Bundle args = getArguments();
        // With no arguments the sheet is asked to dismiss, but setUp keeps running, so the adapter
        // and list are still set up with the empty list.
        if (args != null && args.size() > 0) {
            if (args.containsKey(EXTRA_OUTSTATION_CABS)) {
                List<Vehicle> vehicles = args.getParcelableArrayList(EXTRA_OUTSTATION_CABS);
                if (vehicles != null && vehicles.size() > 0) {
                    list.clear();
                    list.addAll(vehicles);
                }
            }
            if (args.containsKey(EXTRA_OUTSTATION_SELECTED_CAB)) {
                selectedVehicle = args.getInt(EXTRA_OUTSTATION_SELECTED_CAB);
            }
            if (args.containsKey(EXTRA_OUTSTATION_PARENT_CAB)) {
                parentVehicle = args.getParcelable(EXTRA_OUTSTATION_PARENT_CAB);
            }
        } else {
            dismiss();
        }

        // A parent counts only when it has a non-zero id and a non-empty name; otherwise the title
        // and the back button visibility stay as the layout inflated them.
        if (parentVehicle != null && parentVehicle.getVehicleId() != 0 && !parentVehicle.getName().isEmpty()) {
            titleTextView.setText(getString(R.string.text_select_vehicle_custom, parentVehicle.getName()));
            backButton.setVisibility(View.VISIBLE);
        }

        // Dismisses before calling onBack, so the listener runs after the sheet has been asked to
        // close.
        backButton.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onBack();
            }
        });

        mAdapter.setData(list, selectedVehicle);

        // Here the order is reversed: the listener receives the vehicle first, and then the sheet
        // dismisses.
        mAdapter.setVehicleClickListener(vehicle -> {
            if (mListener != null) {
                mListener.onSelect(vehicle);
            }
            dismiss();
        });

        Drawable dividerDrawable = ContextCompat.getDrawable(mContext, R.drawable.bg_item_divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // requireNonNull throws if the divider drawable can't be resolved, so a missing resource
        // fails here rather than later inside the decoration.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(dividerDrawable));
        outstationCabs.addItemDecoration(dividerItemDecoration);
        outstationCabs.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        outstationCabs.setAdapter(mAdapter);
    }

    public void setVehicleSelectedListener(VehicleSelectedListener listener) {
        this.mListener = listener;
    }

    /**
     * Delegates with a newly constructed Vehicle as parent, so the bundle always carries a parent
     * entry; the custom title appears only if that object passes the id and name check in setUp.
     */
    public static VehicleSelectionDialog newInstance(ArrayList<Vehicle> cabs, int selectedCab) {
        return newInstance(cabs, selectedCab, new Vehicle());
    }

    public static VehicleSelectionDialog newInstance(ArrayList<Vehicle> cabs, int selectedCab, Vehicle parent) {
        VehicleSelectionDialog fragment = new VehicleSelectionDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_OUTSTATION_CABS, cabs);
        args.putInt(EXTRA_OUTSTATION_SELECTED_CAB, selectedCab);
        args.putParcelable(EXTRA_OUTSTATION_PARENT_CAB, parent);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * onSelect receives the tapped row's vehicle; onBack fires only from the back button, which is
     * shown only for a parent vehicle.
     */
    public interface VehicleSelectedListener {

        void onSelect(Vehicle vehicle);

        void onBack();

    }

}
