/*
 * Shows a bottom sheet that lists extra pickup or drop-off points passed in through its arguments.
 * newInstance puts the list and a type into the Bundle. setUp, run from onViewCreated, binds the
 * views, injects the adapter, copies the parcelled list into a field, chooses the title from the
 * type, and wires the RecyclerView with a vertical layout and a divider. With no arguments the
 * sheet is dismissed, but setUp still finishes with the default title and an empty list.
 */
package com.obreren.logistics.ui.dialogs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.AdditionalPickupPoint;
import com.obreren.logistics.ui.adapters.AdditionalPickupsAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class AdditionalPickupsDialog extends BaseBottomSheetDialog {
    public static final String TAG = "AdditionalPickupsDialog";
    private static final String EXTRA_ADDITIONAL_PICKUPS = "additional_pickups";
    private static final String EXTRA_TYPE = "type";

    /**
     * Filled by the injection call in setUp and used later in that same method.
     */
    @Inject AdditionalPickupsAdapter mAdapter;

    @BindView(R.id.title) TextView titleTextView;
    @BindView(R.id.pickups) RecyclerView pickupsList;

    private Context mContext;
    /**
     * Final, so it is refilled in place with clear and addAll rather than replaced.
     */
    private final List<AdditionalPickupPoint> list = new ArrayList<>();

    public AdditionalPickupsDialog() {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_additional_pickups, container, false);
    }

    @Override
    protected void setUp(View v) {
        ButterKnife.bind(this, v);
        // Injection is skipped when the host is not a BaseActivity, because getActivityComponent
        // then returns null.
        if (getActivityComponent() != null) {
            getActivityComponent().inject(this);
        }

        mContext = getContext();

        Bundle extras = getArguments();
        int labelResId;

        if (extras != null && extras.size() > 0) {
            if (extras.containsKey(EXTRA_ADDITIONAL_PICKUPS)) {
                List<AdditionalPickupPoint> pickups = extras.getParcelableArrayList(EXTRA_ADDITIONAL_PICKUPS);

                // A missing or empty list leaves the field unchanged, so on a first setUp the
                // adapter receives an empty list.
                if (pickups != null && pickups.size() > 0) {
                    list.clear();
                    list.addAll(pickups);
                }
            }

            // type 1 means pickups, anything else means drop-offs
            labelResId = extras.getInt(EXTRA_TYPE, 1) == 1 ? R.string.label_additional_pickups : R.string.label_additional_dropoffs;
        } else {
            // Without arguments the default pickups title is used and the sheet is dismissed.
            labelResId = R.string.label_additional_pickups;
            dismiss();
        }

        titleTextView.setText(labelResId);
        mAdapter.setItems(list);
        final Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_item_divider);
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // requireNonNull makes a missing divider drawable fail here rather than later inside the
        // decoration.
        divider.setDrawable(Objects.requireNonNull(drawable));

        pickupsList.addItemDecoration(divider);
        pickupsList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        pickupsList.setAdapter(mAdapter);
    }

    /**
     * Type 1 gives the pickups title; any other value, such as 2, gives the drop-offs title. Both
     * values live in the arguments Bundle, so they survive fragment recreation.
     */
    public static AdditionalPickupsDialog newInstance(final ArrayList<AdditionalPickupPoint> list, int type) {
        AdditionalPickupsDialog dialog = new AdditionalPickupsDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_ADDITIONAL_PICKUPS, list);
        args.putInt(EXTRA_TYPE, type);

        dialog.setArguments(args);
        return dialog;
    }
}
