/*
 * Collects the details of a vehicle booking inside a card view: vehicle type and count, pickup
 * date and time, goods details, who pays, order type, proposed amount and notes, and validates
 * them before the host reads them back through the getters. The host wires it up with initialize,
 * withFragment and the list setters; dialogs are shown through the fragment's child fragment
 * manager, so withFragment and setVehicleList must come before the vehicle picker is opened, and
 * initialize before the date picker. Choosing a vehicle sets the limits that the booking-time and
 * goods-weight checks use afterwards, and can trigger a fare estimate through ConfirmListener.
 * Fields hold the selection state that the dialog callbacks write and validate and the getters
 * read.
 */
package com.obreren.logistics.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.CurrencyModel;
import com.obreren.logistics.data.db.models.GoodsInfo;
import com.obreren.logistics.data.db.models.Vehicle;
import com.obreren.logistics.data.db.models.WeightType;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.ui.dialogs.DateTimeSelectionDialog;
import com.obreren.logistics.ui.dialogs.GoodsDialog;
import com.obreren.logistics.ui.dialogs.VehicleSelectionDialog;
import com.obreren.logistics.ui.fragments.BaseFragment;
import com.obreren.logistics.utils.LocaleUtils;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class ConfirmWidget extends MaterialCardView {

    /**
     * Full vehicle list as given by the host, holding both top-level types and their sub-types;
     * sub-types are matched to a parent through their parent id.
     */
    private List<Vehicle> vehicles;
    /**
     * Top-level vehicles (parent id 0), rebuilt by arrangeVehicles each time a new list is set.
     */
    private List<Vehicle> parents;
    private List<GoodsInfo> goodsInfoList;
    private List<WeightType> weightTypeList;

    private int vehicleId = 0;
    private int parentVehicleId = 0;
    private int noOfVehicle = 1;
    private int maxNoOfVehicles = 1;
    /**
     * Minutes from now before which a booking may not start, taken from the selected vehicle; 0
     * until one is chosen.
     */
    private long minVehicleBookingTime = 0;
    /**
     * Display form of the picked date and time, in 12-hour form with an AM/PM marker.
     */
    private String dateTime = "";
    /**
     * Stays null until a date and time is picked, which validate reports as an error and
     * getDateTime turns into a null result.
     */
    private Calendar selectedDateTime = null;
    private String goodsType = "";
    private String goodsDescription = "";
    private String loadingType = "";
    private double goodsWeight = 0.0d;
    private long maxGoodsWeight = -1L; //Pick max load capacity
    private int weightType = 1; //Weight Type id
    private int receivePaymentFrom = 0; //1 Shipper - 2 Receiver
    private int availability = 1; //1 Public - 2 Private

    /**
     * Read from preferences in initialize; the value "0" selects the layout with the payer choice,
     * proposed amount and fare estimates.
     */
    private String organizationId = "0";
    /**
     * Tag of the checked estimate-type radio button, passed to ConfirmListener.showEstimate.
     */
    private String type = "1";

    private TextView vehicleTextView;
    private TextView noOfVehicleTextView;
    private EditText noOfVehicleEditText;
    private TextView noOfVehicleMessagTextView;
    private TextView dateTimeTextView;
    private TextView goodsInfoTextView;
    private TextView receivePaymentTextView;
    private RadioGroup receivePaymentFromRadioGroup;
    private TextView proposeAmountTextView;
    private EditText proposedAmountEditText;
    private TextView orderTypeLabel;
    private RadioGroup orderTypeRadioGroup;
    private RadioGroup estimateTypeRadioGroup;
    private EditText notesEditText;
    private TextView estimatedFareLabel, estimatedFare, estimatedFareMessage;
    private ProgressBar progressBar;

    private Fragment fragment;
    private Context mContext;
    private PreferencesHelper preferencesHelper;

    private ConfirmListener listener;
    private CurrencyModel currency;

    public ConfirmWidget(Context context) {
        super(context);
        init(context);
    }

    public ConfirmWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ConfirmWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Inflates the layout, looks up every child view and attaches the listeners that keep the
     * selection fields in step with the radio groups and text input.
     */
    private void init(Context context) {
        mContext = context;
        inflate(context, R.layout.widget_confirm, this);

        vehicleTextView = findViewById(R.id.confirm_list_vehicles_spinner);
        noOfVehicleTextView = findViewById(R.id.no_of_vehicle_label);
        noOfVehicleEditText = findViewById(R.id.no_of_vehicle);
        noOfVehicleMessagTextView = findViewById(R.id.no_of_vehicle_msg);
        dateTimeTextView = findViewById(R.id.confirm_date_time_spinner);
        goodsInfoTextView = findViewById(R.id.goods_info);
        receivePaymentTextView = findViewById(R.id.receive_payment_label);
        receivePaymentFromRadioGroup = findViewById(R.id.receive_payment);
        proposeAmountTextView = findViewById(R.id.proposed_amount_label);
        proposedAmountEditText = findViewById(R.id.confirm_proposed_amount_et);
        notesEditText = findViewById(R.id.booking_notes);
        orderTypeLabel = findViewById(R.id.order_type_label);
        orderTypeRadioGroup = findViewById(R.id.order_type);
        estimateTypeRadioGroup = findViewById(R.id.crazy_layout);
        estimatedFareLabel = findViewById(R.id.estimated_fare_label);
        estimatedFare = findViewById(R.id.estimated_fare);
        estimatedFareMessage = findViewById(R.id.estimated_fare_message);
        progressBar = findViewById(R.id.progress_bar);


        goodsInfoTextView.setSelected(true);

        // Vehicle selection needs a fragment to host its dialog, so taps are ignored until
        // withFragment has been called.
        vehicleTextView.setOnClickListener(v -> {
            if (fragment != null) {
                showParentVehicleDialog();
            }
        });

        dateTimeTextView.setOnClickListener(v -> showDatePicker(false));

        goodsInfoTextView.setOnClickListener(v -> {
            showGoodsInfoDialog();
        });

        // Maps the checked button to the payer code (receiver 2, shipper 1); any other id leaves
        // the previous value in place.
        receivePaymentFromRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.receiver:
                    receivePaymentFrom = 2;
                    break;
                case R.id.shipper:
                    receivePaymentFrom = 1;
                    break;
            }
        });

        // A private order hides the proposed amount, a public one shows it again.
        orderTypeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.private_order:
                    availability = 2;
                    proposeAmountTextView.setVisibility(GONE);
                    proposedAmountEditText.setVisibility(GONE);
                    break;
                case R.id.public_order:
                    availability = 1;
                    proposeAmountTextView.setVisibility(VISIBLE);
                    proposedAmountEditText.setVisibility(VISIBLE);
                    break;
            }
        });

        noOfVehicleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or non-numeric text while the user is typing makes parseInt throw; the
                // exception is caught and the hint keeps its current visibility.
                try {
                    int vehicles = Integer.parseInt(s.toString());
                    if (vehicles > 1) {
                        noOfVehicleMessagTextView.setVisibility(VISIBLE);
                    } else {
                        noOfVehicleMessagTextView.setVisibility(GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        estimateTypeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The tag of the checked button becomes the estimate type, so every button in this
            // group needs a tag or getTag().toString() throws.
            type = group.findViewById(checkedId).getTag().toString();
            // Estimates are only requested in the no-organization layout and only after initialize
            // has supplied a listener.
            if (listener != null && organizationId.equals("0")) listener.showEstimate(type);
        });
    }

    /**
     * Stores the preferences and listener, resets order type to public and payer to receiver, then
     * shows or hides sections depending on the organization id; returns this so calls can be
     * chained.
     */
    public ConfirmWidget initialize(PreferencesHelper preferencesHelper, ConfirmListener listener) {
        this.preferencesHelper = preferencesHelper;
        organizationId = preferencesHelper.getOrganizationId();
        this.listener = listener;

        orderTypeLabel.setVisibility(GONE);
        orderTypeRadioGroup.setVisibility(GONE);
        availability = 1;

        // The default payer is set on the radio group as well as in the field, so the button and
        // the value start out matching.
        receivePaymentFromRadioGroup.check(R.id.receiver);
        receivePaymentFrom = 2;

        if (organizationId.equals("0")) {
            proposeAmountTextView.setVisibility(VISIBLE);
            proposedAmountEditText.setVisibility(VISIBLE);
            receivePaymentTextView.setVisibility(VISIBLE);
            receivePaymentFromRadioGroup.setVisibility(VISIBLE);
            proposeAmountTextView.setVisibility(VISIBLE);
            proposedAmountEditText.setVisibility(VISIBLE);
            estimateTypeRadioGroup.setVisibility(VISIBLE);
        } else {
            // Checking the public button runs the order-type listener, which makes the amount
            // views visible; the GONE calls further down must come after it to keep them hidden
            // for organizations.
            orderTypeRadioGroup.check(R.id.public_order);
            proposeAmountTextView.setVisibility(VISIBLE);
            proposedAmountEditText.setVisibility(VISIBLE);
            receivePaymentTextView.setVisibility(GONE);
            receivePaymentFromRadioGroup.setVisibility(GONE);
            proposeAmountTextView.setVisibility(GONE);
            proposedAmountEditText.setVisibility(GONE);
            estimateTypeRadioGroup.setVisibility(GONE);
        }

        return this;
    }

    /**
     * Compares the picked time with now plus the vehicle's minimum lead time and, if it is too
     * early, shows an alert whose OK button reopens the date picker. Example: at 10:15:42 with a
     * lead time of 30, the limit is 10:45:00, so a 10:40 pick is rejected.
     */
    private void checkBookingTime() {
        if (selectedDateTime == null) return;

        Calendar minCal = Calendar.getInstance();
        minCal.set(Calendar.SECOND, 0);
        minCal.add(Calendar.MINUTE, (int) minVehicleBookingTime);

        if (selectedDateTime.getTime().before(minCal.getTime())) {
            new MaterialAlertDialogBuilder(getContext())
                    .setCancelable(false)
                    .setMessage(R.string.err_msg_date_time)
                    .setPositiveButton(R.string.label_ok, (dialog, which) -> showDatePicker(true))
                    .create().show();
        }
    }

    private void checkGoodsWeight() {
        // No goods weight entered yet, so there is nothing to compare.
        if (goodsWeight == 0) return;

        // Weight type 1 is scaled by 1000 before being compared with the vehicle's load capacity;
        // for example 2.5 becomes 2500, while other types are compared unchanged.
        double weight = weightType == 1 ? (goodsWeight * 1000) : goodsWeight;

        // A capacity of 0, which clearVehicle sets, skips the limit check.
        if (maxGoodsWeight != 0 && weight > maxGoodsWeight) {
            new MaterialAlertDialogBuilder(getContext())
                    .setCancelable(false)
                    .setMessage(R.string.err_msg_goods_weight)
                    .setPositiveButton(R.string.label_ok, (dialog, which) -> showGoodsInfoDialog())
                    .create().show();
        }
    }

    /**
     * Opens the goods dialog pre-filled with the current values and the vehicle's capacity; on
     * submit it stores the new values and builds a one-line summary for the goods field. A vehicle
     * has to be chosen first, because the capacity comes from it.
     */
    private void showGoodsInfoDialog() {
        if (vehicleId == 0) {
            showDialog(R.string.err_msg_vehicle_type);
            return;
        }

        if (fragment != null)
            GoodsDialog.getInstance(goodsType, goodsDescription, loadingType, goodsWeight, weightType, maxGoodsWeight, true, true, goodsInfoList, weightTypeList, new GoodsDialog.Callback() {
                @Override
                public void onSubmit(String gType, String gDescription, String lType, double gWeight, int wType) {
                    goodsType = gType;
                    goodsDescription = gDescription;
                    loadingType = lType;
                    goodsWeight = gWeight;
                    weightType = wType;
                    String weightTypeName = "";
                    // Looks up the localized name of the chosen weight type by id; if no entry
                    // matches, the name stays empty, and if several match, the last one wins.
                    for (WeightType weightType1 : weightTypeList) {
                        if (wType == weightType1.getId())
                            weightTypeName = weightType1.getName(LocaleUtils.getLanguage(mContext));
                    }
                    // Joins the non-empty parts with " | ", adding a separator only when something
                    // was written before. Example: type "Food", no description, loading "Pallet",
                    // weight 2.5 gives "Food | Pallet | 2.5" followed by the weight type name.
                    StringBuilder stringBuilder = new StringBuilder();
                    if (!gType.isEmpty())
                        stringBuilder.append(gType);

                    if (!gDescription.isEmpty()) {
                        if (!gType.isEmpty())
                            stringBuilder.append(" | ");

                        stringBuilder.append(gDescription);
                    }

                    if (!lType.isEmpty()) {
                        if (!gDescription.isEmpty() || !gType.isEmpty())
                            stringBuilder.append(" | ");

                        stringBuilder.append(lType);
                    }

                    // The weight is printed with one decimal in the default locale, so the decimal
                    // separator can differ between devices.
                    if (gWeight > 0) {
                        if (!lType.isEmpty() || !gDescription.isEmpty() || !gType.isEmpty())
                            stringBuilder.append(" | ");

                        stringBuilder.append(String.format(java.util.Locale.getDefault(),
                                "%.01f %s", gWeight, weightTypeName));
                    }
                    goodsInfoTextView.setText(stringBuilder.toString());
                }

                @Override
                public void onDismiss() {
                }
            })
                    .show(fragment.getChildFragmentManager(), "goods_dialog");
    }

    /**
     * Lists the top-level vehicles with the current parent preselected; a vehicle without
     * sub-types is taken directly, otherwise the sub-type dialog opens. Needs setVehicleList and
     * withFragment to have been called.
     */
    private void showParentVehicleDialog() {


        // The dialog receives its own copy of the parents list, not the field itself.
        VehicleSelectionDialog dialog = VehicleSelectionDialog.newInstance(new ArrayList<>(parents), parentVehicleId);
        dialog.setVehicleSelectedListener(new VehicleSelectionDialog.VehicleSelectedListener() {
            @Override
            public void onSelect(Vehicle vehicle) {

                // The child count comes from arrangeVehicles; a leaf parent is its own vehicle, so
                // vehicleId and parentVehicleId end up equal.
                if (vehicle.getChildren() == 0) {
                    vehicleId = vehicle.getVehicleId();
                    vehicleTextView.setText(vehicle.getName());
                    parentVehicleId = vehicleId;
                    maxGoodsWeight = vehicle.getLoadCap();
                    // A new vehicle resets the count to 1 in both the field and the input, so a
                    // count from the previous vehicle can't carry over.
                    noOfVehicle = 1;
                    noOfVehicleEditText.setText(String.valueOf(noOfVehicle));

                    //Update time limit
                    minVehicleBookingTime = vehicle.getFutureMin();
                    // The booking time and the goods weight are checked again against the new
                    // vehicle's limits; each check only opens its alert when it finds a violation.
                    checkBookingTime();

                    checkGoodsWeight();

                    // Limits the input length to the number of digits in the maximum; for example,
                    // with a maximum of 12 up to two digits can be typed, so 99 can still be
                    // entered and validate rejects it.
                    int noVehiclesLimit = String.valueOf(vehicle.getMaxNoOfVehicles()).length();
                    noOfVehicleEditText.setFilters(new InputFilter[]{
                            new InputFilter.LengthFilter(noVehiclesLimit)
                    });
                    // The count input is only offered to organization users and only when the
                    // vehicle allows more than one; otherwise the maximum is 1 and the hidden
                    // input keeps "1", which validate accepts.
                    if (vehicle.getMaxNoOfVehicles() > 1 && !organizationId.equals("0")) {
                        noOfVehicleTextView.setVisibility(VISIBLE);
                        noOfVehicleEditText.setVisibility(VISIBLE);
                        noOfVehicleTextView.setText(mContext.getString(R.string.text_no_of_vehicles, 1, vehicle.getMaxNoOfVehicles()));
                        maxNoOfVehicles = vehicle.getMaxNoOfVehicles();
                    } else {
                        maxNoOfVehicles = 1;
                        noOfVehicleTextView.setVisibility(GONE);
                        noOfVehicleEditText.setVisibility(GONE);
                        noOfVehicleMessagTextView.setVisibility(GONE);
                    }

                    if (listener != null && organizationId.equals("0")) listener.showEstimate(type);

                } else {
                    showSubVehicleDialog(vehicle);
                }
            }

            @Override
            public void onBack() {

            }
        });

        dialog.show(fragment.getChildFragmentManager(), VehicleSelectionDialog.TAG);
    }

    /**
     * Lists the sub-types whose parent id matches the chosen parent, with the current vehicle
     * preselected; choosing one applies the same limit updates as a leaf parent, and going back
     * reopens the parent list.
     */
    private void showSubVehicleDialog(Vehicle parentVehicle) {
        if (fragment != null) {
            List<Vehicle> subVehicles = new ArrayList<Vehicle>();

            for (Vehicle vehicle : vehicles) {
                if (vehicle.getParentId() == parentVehicle.getVehicleId())
                    subVehicles.add(vehicle);
            }

            VehicleSelectionDialog dialog = VehicleSelectionDialog.newInstance(new ArrayList<>(subVehicles), vehicleId, parentVehicle);
            dialog.setVehicleSelectedListener(new VehicleSelectionDialog.VehicleSelectedListener() {
                @Override
                public void onSelect(Vehicle vehicle) {
                    vehicleId = vehicle.getVehicleId();
                    // Unlike a leaf parent, the parent id is kept separate from the selected
                    // sub-type's id.
                    parentVehicleId = parentVehicle.getVehicleId();
                    vehicleTextView.setText(vehicle.getName());
                    maxGoodsWeight = vehicle.getLoadCap();
                    noOfVehicle = 1;
                    noOfVehicleEditText.setText(String.valueOf(noOfVehicle));

                    //Update time limit
                    minVehicleBookingTime = vehicle.getFutureMin();
                    checkBookingTime();

                    checkGoodsWeight();

                    int noVehiclesLimit = String.valueOf(vehicle.getMaxNoOfVehicles()).length();

                    noOfVehicleEditText.setFilters(new InputFilter[]{
                            new InputFilter.LengthFilter(noVehiclesLimit)
                    });

                    if (vehicle.getMaxNoOfVehicles() > 1 && !organizationId.equals("0")) {
                        noOfVehicleTextView.setVisibility(VISIBLE);
                        noOfVehicleEditText.setVisibility(VISIBLE);
                        noOfVehicleTextView.setText(mContext.getString(R.string.text_no_of_vehicles, 1, vehicle.getMaxNoOfVehicles()));
                        maxNoOfVehicles = vehicle.getMaxNoOfVehicles();
                    } else {
                        maxNoOfVehicles = 1;
                        noOfVehicleTextView.setVisibility(GONE);
                        noOfVehicleEditText.setVisibility(GONE);
                        noOfVehicleMessagTextView.setVisibility(GONE);
                    }

                    if (listener != null && organizationId.equals("0")) listener.showEstimate(type);
                }

                @Override
                public void onBack() {
                    showParentVehicleDialog();
                }
            });

            dialog.show(fragment.getChildFragmentManager(), VehicleSelectionDialog.TAG);
        }
    }

    /**
     * Opens the date-time dialog bounded by the vehicle's minimum lead time and the maximum from
     * preferences. When the flag is true, the goods weight is checked again once the dialog
     * closes, so a rejected booking time followed by a new pick still re-checks the weight.
     */
    public void showDatePicker(boolean checkGoodsWeight) {
        if (vehicleId == 0) {
            showDialog(R.string.err_msg_vehicle_type);
            return;
        }

        // Reads preferencesHelper, so initialize must have been called before this method runs.
        long max = preferencesHelper.getMaxVehicleBookingTime();

        DateTimeSelectionDialog.getInstance(minVehicleBookingTime, max, new DateTimeSelectionDialog.Callback() {
            @Override
            public void onSubmit(Calendar selectedDate) {
                selectedDateTime = selectedDate;

                // Locale.US keeps the AM/PM marker and digits the same on every device;
                // getDateTime produces the value sent onwards in a different format.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
                dateTime = sdf.format(selectedDateTime.getTime());

                dateTimeTextView.setText(dateTime);
            }

            @Override
            public void onDismiss() {
                if (checkGoodsWeight) checkGoodsWeight();
            }
        }).show(fragment.getChildFragmentManager(), "dts");
    }

    /**
     * Clamps the given calendar's hour and minute into the min/max window and opens a 12-hour time
     * picker; on OK it stores that same calendar object as the selection. The caller's calendar is
     * changed in place, with seconds set to 0.
     */
    public void showTimePicker(Calendar selectedDateTime, Calendar minDateCal, Calendar maxDateCal, boolean checkGoodsWeight) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String selectedDateStr = sdf.format(selectedDateTime.getTime());

        selectedDateTime.set(Calendar.SECOND, 0);

        // Example: with a minimum of 14:30 and a picked 09:00, the picker opens at 14:30; a time
        // after the maximum opens at the maximum's hour and minute.
        if (selectedDateTime.getTime().before(minDateCal.getTime())) {
            selectedDateTime.set(Calendar.HOUR_OF_DAY, minDateCal.get(Calendar.HOUR_OF_DAY));
            selectedDateTime.set(Calendar.MINUTE, minDateCal.get(Calendar.MINUTE));
        } else if (selectedDateTime.getTime().after(maxDateCal.getTime())) {
            selectedDateTime.set(Calendar.HOUR_OF_DAY, maxDateCal.get(Calendar.HOUR_OF_DAY));
            selectedDateTime.set(Calendar.MINUTE, maxDateCal.get(Calendar.MINUTE));
        } else {
            Timber.i("No Change");
        }

        TimePickerDialog dialog = TimePickerDialog.newInstance(
                (TimePickerDialog view, int hourOfDay,
                 int minute, int second) -> {
                    selectedDateTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    selectedDateTime.set(Calendar.MINUTE, minute);

                    this.selectedDateTime = selectedDateTime;

                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
                    dateTime = sdf1.format(selectedDateTime.getTime());
                    dateTimeTextView.setText(dateTime);

                    if (checkGoodsWeight) checkGoodsWeight();
                },
                selectedDateTime.get(Calendar.HOUR_OF_DAY),
                selectedDateTime.get(Calendar.MINUTE),
                false
        );

        //Check selected
        String minDateStr = sdf.format(minDateCal.getTime());
        // Dates are compared as yyyy-MM-dd strings, so the minimum time only applies on the
        // minimum day and the maximum time only on the maximum day; other days are left
        // unrestricted.
        String maxDateStr = sdf.format(maxDateCal.getTime());

        if (selectedDateStr.equals(minDateStr)) {
            dialog.setMinTime(minDateCal.get(Calendar.HOUR_OF_DAY), minDateCal.get(Calendar.MINUTE), 0);
        } else if (selectedDateStr.equals(maxDateStr)) {
            dialog.setMaxTime(maxDateCal.get(Calendar.HOUR_OF_DAY), maxDateCal.get(Calendar.MINUTE), 0);
        } else {
            Timber.i("No Limit");
        }

        dialog.setThemeDark(false);
        dialog.vibrate(false);
        dialog.dismissOnPause(false);
        dialog.enableSeconds(false);
        dialog.setLocale(LocaleUtils.getLocale(getContext()));


        dialog.setOkText(R.string.label_ok);
        dialog.setCancelText(R.string.label_cancel);
        // Cancelling the dialog still runs the optional weight check, just as confirming it does.
        dialog.setOnCancelListener(dialog1 -> {
            if (checkGoodsWeight) checkGoodsWeight();
        });
        dialog.show(fragment.getChildFragmentManager(), "Timepickerdialog");
    }

    public void withFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Setting a list also rebuilds the parents and their child counts, so it has to come before
     * the vehicle picker is opened.
     */
    public void setVehicleList(List<Vehicle> vehicles) {
        this.vehicles = vehicles;
        arrangeVehicles();
    }

    public void setGoodsInfoList(List<GoodsInfo> goodsInfoList) {
        this.goodsInfoList = goodsInfoList;
    }

    public void setWeightTypeList(List<WeightType> weightTypeList) {
        this.weightTypeList = weightTypeList;
    }

    /**
     * Returns the current selection, or now if there is none, but never a time before minDateCal;
     * the result is a copy of minDateCal when clamped and the stored object itself otherwise.
     */
    private Calendar getSelectedDateTime(Calendar minDateCal) {
        Calendar calendar = selectedDateTime != null ? selectedDateTime : Calendar.getInstance();

        if (calendar.getTime().before(minDateCal.getTime())) {
            return ((Calendar) minDateCal.clone());
        } else {
            return calendar;
        }
    }

    public String getNotesText() {
        return notesEditText.getText().toString().trim();
    }

    /**
     * An empty field gives 0; other text that is not a number makes parseDouble throw
     * NumberFormatException.
     */
    public double getProposedAmount() {
        String amount = proposedAmountEditText.getText().toString();
        return amount.isEmpty() ? 0.0d : Double.parseDouble(amount);
    }

    /**
     * Formats the selection with the time format from preferences; any failure, including no
     * selection yet, gives null instead of throwing.
     */
    @Nullable
    public String getDateTime() {
        try {
            return new SimpleDateFormat(preferencesHelper.getTimeFormat(),
                    Locale.US).format(selectedDateTime.getTime());
        } catch (Exception e) {
            return null;
        }
    }

    public int getVehicleId() {
        return this.vehicleId;
    }


    public int getParentVehicleId() {
        return this.parentVehicleId;
    }

    public int getNoOfVehicle() {
        return noOfVehicle;
    }

    /**
     * Description is appended after " | "; with an empty type and a description, the result starts
     * with " | ".
     */
    public String getTypeOfGoods() {
        if (!goodsDescription.isEmpty()) {
            return String.format("%s | %s", goodsType, goodsDescription);
        } else {
            return goodsType;
        }
    }

    public double getWeightOfGoods() {
        return goodsWeight;
    }

    public int getWeightType() {
        return weightType;
    }

    public String getLoadingType() {
        return loadingType;
    }

    public int getReceivePaymentFrom() {
        return receivePaymentFrom;
    }

    public int getAvailbility() {
        return availability;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Checks in a fixed order (vehicle, count, date, goods, payer/order type) and shows a dialog
     * for the first failure only. A successful run also stores the parsed count that
     * getNoOfVehicle returns.
     */
    public boolean validate() {
        if (vehicleId == 0) {
            showDialog(R.string.err_msg_vehicle_type);
            return false;
        }

        try {
            // Example: with a maximum of 5, "7" fails the range check, and an empty field fails to
            // parse; both paths show the message with bounds 1 and 5.
            noOfVehicle = Integer.parseInt(noOfVehicleEditText.getText().toString().trim());

            if (noOfVehicle < 1 || noOfVehicle > maxNoOfVehicles) {
                showDialog(mContext.getString(R.string.err_msg_no_of_vehicle, 1, maxNoOfVehicles));
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            showDialog(mContext.getString(R.string.err_msg_no_of_vehicle, 1, maxNoOfVehicles));
            return false;
        }

        if (selectedDateTime == null) {
            showDialog(R.string.err_msg_date_time);
            return false;
        }

        // Goods need both a type and a positive weight; the alert's OK button reopens the goods
        // dialog so they can be corrected.
        if (goodsType.isEmpty() || goodsWeight <= 0) {
            new AlertDialog.Builder(mContext)
                    .setMessage(R.string.err_msg_goods_info)
                    .setPositiveButton(R.string.label_ok, (dialog, which) -> showGoodsInfoDialog())
                    .create().show();
            return false;
        }

        if (receivePaymentFrom == 0 && availability == 1) {
            showDialog(getContext().getString(R.string.err_pay_by));
            return false;

        } else if (availability == 0) {
            showDialog(getContext().getString(R.string.err_order_type));
            return false;
        }

        return true;
    }

    /**
     * Splits the list into top-level vehicles and, for each parent, counts the entries whose
     * parent id is its id, storing the count on the parent object. Example: a parent with id 3 and
     * two entries pointing to 3 gets 2, so picking it opens the sub-type dialog.
     */
    private void arrangeVehicles() {
        parents = new ArrayList<>();

        for (Vehicle vehicle : vehicles) {
            if (vehicle.getParentId() == 0)
                parents.add(vehicle);
        }

        for (Vehicle parent : parents) {
            int children = 0;
            for (Vehicle vehicle : vehicles) {
                if (vehicle.getParentId() == parent.getVehicleId()) children++;
            }
            parent.setChildren(children);
        }
    }

    public void showDialog(@StringRes int messageRes) {
        showDialog(mContext.getString(messageRes));
    }

    public void showDialog(@NonNull String message) {
        new AlertDialog.Builder(mContext)
                .setMessage(message)
                .setPositiveButton(R.string.label_ok, (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    public void showProgress() {
        progressBar.setVisibility(VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(GONE);
    }

    public void setCurrency(CurrencyModel currency) {
        this.currency = currency;
    }

    /**
     * An empty fare hides the estimate views and resets the text to a formatted zero; otherwise it
     * shows the fare formatted by the currency. setCurrency must have been called before either
     * path.
     */
    public void setEstimatedFare(String estimatedFare, String message) {
        if (!estimatedFare.isEmpty()) {
            this.estimatedFare.setText(currency.format(estimatedFare));
            estimatedFareMessage.setText(message);
            estimatedFareLabel.setVisibility(VISIBLE);
            this.estimatedFare.setVisibility(VISIBLE);
            estimatedFareMessage.setVisibility(VISIBLE);
        } else {
            this.estimatedFare.setText(currency.format(0.0d));
            estimatedFareMessage.setText("");
            estimatedFareLabel.setVisibility(GONE);
            this.estimatedFare.setVisibility(GONE);
            estimatedFareMessage.setVisibility(GONE);
        }
    }

    /**
     * Resets the vehicle selection, count and capacity; the date and goods values are kept, and a
     * capacity of 0 turns off the weight limit in checkGoodsWeight until a new vehicle is chosen.
     */
    public void clearVehicle() {
        vehicleId = 0;
        parentVehicleId = 0;
        noOfVehicle = 1;
        maxNoOfVehicles = 1;
        maxGoodsWeight = 0;
        vehicleTextView.setText("");
        noOfVehicleEditText.setText(String.valueOf(this.noOfVehicle));
    }

    /**
     * Callback through which the widget asks the host to fetch a fare estimate for the given
     * estimate type.
     */
    public interface ConfirmListener {
        void showEstimate(String type);
    }

}
