/*
 * Bottom-anchored dialog that collects a booking's arrival time, loading time, loading hours and
 * truck-ban choice, plus an optional urgent delivery time and an optional unloading window, then
 * hands them to Callback as one BookingDateTime. setUp reads limits from the arguments and
 * PreferencesHelper, wires the click listeners, and pre-fills from a passed BookingDateTime
 * through updateView. Each picker method writes its Calendar field and label from inside its own
 * callback. The pickers must be used in order: arrival before loading, loading before delivery,
 * and the unloading start picker opens the end picker. onSubmit validates the fields in a fixed
 * order and shows only the first error.
 */
package com.obreren.logistics.ui.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.BookingDateTime;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.databinding.DialogBookingDateTimeSelctionBinding;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

public class BookingDateTimeSelectionDialog extends BaseDialog {

    private static final String EXTRA_SHOW_TRUCK_BAN_TIME = "show_truck_ban_time";
    private static final String EXTRA_MIN_VEHICLE_BOOKING_TIME = "min_vehicle_booking_time";
    private static final String EXTRA_BOOKING_DATE_TIME = "booking_date_time";

    private boolean showTruckBanTime = false;
    /**
     * Read from the arguments and added to the current time as minutes in
     * openLoadingTimeSelectionDialog; it is also the arrival picker's lower bound.
     */
    private long minVehicleBookingTime = 0;
    /**
     * setUp replaces this with the preference value times 24*60, e.g. 7 becomes 10080; the initial
     * 7 survives only when the arguments are missing.
     */
    private long maxVehicleBookingTime = 7;
    /**
     * setUp replaces this with the preference value times 60; it is both the loading picker's
     * upper bound and, divided by 60, the cap on loading hours.
     */
    private long vehicleLoadingStartTime = 12;

    public static final String TAG = BookingDateTimeSelectionDialog.class.getSimpleName();
    private DialogBookingDateTimeSelctionBinding binding;
    private String arrivalDateTimeString = "";
    private String loadingDateTimeString = "";
    private Callback callback;

    /**
     * A null Calendar here means "not chosen yet"; onSubmit and the picker guards test these
     * fields for null.
     */
    private Calendar arrivalDateTime = null;
    private Calendar loadingDateTime = null;
    private Calendar deliveryDateTime = null;
    private Calendar unloadingStartTime = null;
    private Calendar unloadingEndTime = null;
    /**
     * 0 means no loading hours; updateView leaves the input empty for 0, and onSubmit overwrites
     * the value only when the input is non-empty.
     */
    private long loadingHours = 0;
    private boolean isFollowTruckBanTime = false;
    private boolean isUrgentDelivery = false;
    private boolean isCustomUnloadingHours = false;

    @Inject
    public PreferencesHelper preferencesHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills preferencesHelper, which setUp dereferences when it reads the two limits.
        getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_booking_date_time_selction, container, false);
    }

    @Override
    protected void setUp(View view) {
        // binding exists only after this line, so every other method that touches the views
        // depends on setUp having run.
        binding = DialogBookingDateTimeSelctionBinding.bind(view);
        setGravity(Gravity.BOTTOM);
        Bundle arguments = getArguments();
        // With no arguments the method stops after the toast, so no click listener is wired and
        // the limit fields keep their initial values.
        if (arguments == null) {
            showToast(R.string.err_unknown);
            return;
        }

        showTruckBanTime = arguments.getBoolean(EXTRA_SHOW_TRUCK_BAN_TIME);
        minVehicleBookingTime = arguments.getLong(EXTRA_MIN_VEHICLE_BOOKING_TIME);
        maxVehicleBookingTime = preferencesHelper.getMaxVehicleBookingTime() * 24L * 60L;
        // Multiplied by 60, so 12 becomes 720; divided back by 60 it is also the loading-hours
        // limit in onSubmit.
        vehicleLoadingStartTime = preferencesHelper.getVehicleLoadingStartTime() * 60L;

        binding.arrivalDataTime.setOnClickListener(v -> openArrivalTimeSelectionDialog());
        binding.loadingDataTime.setOnClickListener(v -> openLoadingTimeSelectionDialog());

        // The toggle group calls this for every check change; only the urgent button becoming
        // checked shows the delivery row, and any other event hides it and clears the flag.
        binding.deliveryType.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (checkedId == R.id.urgent_button && isChecked) {
                binding.deliveryDateLayout.setVisibility(View.VISIBLE);
                isUrgentDelivery = true;
            } else {
                binding.deliveryDateLayout.setVisibility(View.GONE);
                isUrgentDelivery = false;
            }
        });

        binding.unloadingHours.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (checkedId == R.id.specific_hours_button && isChecked) {
                binding.unloadingHoursLayout.setVisibility(View.VISIBLE);
                isCustomUnloadingHours = true;
            } else {
                binding.unloadingHoursLayout.setVisibility(View.GONE);
                isCustomUnloadingHours = false;
            }
        });

        binding.deliveryDateTime.setOnClickListener(v -> openDeliveryDateTimeSelectionDialog());
        // false opens the start-time picker; its callback then opens the end-time picker.
        binding.unloadingDateTime.setOnClickListener(v -> openUnloadingTimeSelectionDialog(false));

        binding.actionSubmit.setOnClickListener(v -> onSubmit());
        // callback is set only by getInstance and is not kept in the arguments bundle, so a
        // dialog the system rebuilt has none.
        binding.actionCancel.setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onDismiss();
        });

        // Only the row's visibility comes from the argument; whether the box is checked is read at
        // submit time.
        if (showTruckBanTime) {
            binding.truckBanTime.setVisibility(View.VISIBLE);
        } else {
            binding.truckBanTime.setVisibility(View.GONE);
        }

        // Copies every field and then renders them; updateView formats arrival and loading without
        // null checks, so a passed booking must carry both.
        BookingDateTime bookingDateTime = arguments.getParcelable(EXTRA_BOOKING_DATE_TIME);
        if (bookingDateTime != null) {
            arrivalDateTime = bookingDateTime.getArrivalTime();
            loadingDateTime = bookingDateTime.getLoadingTime();
            loadingHours = bookingDateTime.getLoadingHours();
            isFollowTruckBanTime = bookingDateTime.isFollowTruckBanTime();
            isUrgentDelivery = bookingDateTime.isUrgentDelivery();
            deliveryDateTime = bookingDateTime.getDeliveryTime();
            isCustomUnloadingHours = bookingDateTime.isCustomUnloadingHours();
            unloadingStartTime = bookingDateTime.getUnloadingStartTime();
            unloadingEndTime = bookingDateTime.getUnloadingEndTime();
            updateView();
        }
    }

    private void updateView() {
        // Locale.US pins the digits and the AM/PM marker whatever the device locale is; "hh" is
        // 12-hour, so "a" is what tells 09:00 from 21:00.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
        this.arrivalDateTimeString = sdf.format(arrivalDateTime.getTime());
        binding.arrivalDataTime.setText(this.arrivalDateTimeString);

        this.loadingDateTimeString = sdf.format(loadingDateTime.getTime());
        binding.loadingDataTime.setText(this.loadingDateTimeString);

        // Leaves the input empty rather than showing "0".
        if (loadingHours > 0) {
            binding.loadingHours.setText(String.valueOf(loadingHours));
        }
        binding.truckBanTime.setChecked(isFollowTruckBanTime);
        binding.urgentButton.setChecked(isUrgentDelivery);
        binding.specificHoursButton.setChecked(isCustomUnloadingHours);

        if (isUrgentDelivery) {
            String dt = sdf.format(deliveryDateTime.getTime());
            binding.deliveryDateTime.setText(dt);
        }

        if (isCustomUnloadingHours) {
            // Time-only format for the unloading window, shown as "start - end".
            sdf = new SimpleDateFormat("hh:mm a", Locale.US);
            String startTime = sdf.format(unloadingStartTime.getTime());
            String endTime = sdf.format(unloadingEndTime.getTime());
            binding.unloadingDateTime.setText(String.format("%s - %s", startTime, endTime));
        }
    }

    private void onSubmit() {
        // Hidden first so that a retry shows only the first check that still fails.
        binding.error.setVisibility(View.GONE);
        if (arrivalDateTime == null) {
            binding.error.setText(R.string.select_arrival_time);
            binding.error.setVisibility(View.VISIBLE);
            return;
        }
        if (loadingDateTime == null) {
            binding.error.setText(R.string.select_loading_time);
            binding.error.setVisibility(View.VISIBLE);
            return;
        }

        // An empty input keeps the previous loadingHours, either from the pre-fill or 0.
        String lh = Objects.requireNonNull(binding.loadingHours.getText()).toString().trim();
        if (!lh.isEmpty()) {
            try {
                // Input such as "1.5" or "abc" makes parseLong throw; the catch shows the
                // loading-hours error and stops.
                loadingHours = Long.parseLong(lh);
            } catch (Exception e) {
                e.printStackTrace();
                binding.error.setText(R.string.enter_valid_loading_hours);
                binding.error.setVisibility(View.VISIBLE);
                return;
            }

            // Compared against the limit from setUp in hours, e.g. 12 for a stored 12.
            if (loadingHours > vehicleLoadingStartTime / 60L) {
                binding.error.setText(R.string.enter_valid_loading_hours);
                binding.error.setVisibility(View.VISIBLE);
                return;
            }
        }

        if (isUrgentDelivery && (deliveryDateTime == null)) {
            binding.error.setText(R.string.select_delivery_time);
            binding.error.setVisibility(View.VISIBLE);
            return;
        }

        if (isCustomUnloadingHours &&
                (unloadingStartTime == null || unloadingEndTime == null)) {
            binding.error.setText(R.string.select_unloading_time);
            binding.error.setVisibility(View.VISIBLE);
            return;
        }

        // The truck-ban checkbox has no listener, so its state is captured only at this point.
        isFollowTruckBanTime = binding.truckBanTime.isChecked();
        // The delivery and unloading Calendars are passed only while their toggles are on;
        // otherwise null is passed, which drops picks from a section that was later switched off.
        BookingDateTime bookingDateTime = new BookingDateTime(
                arrivalDateTime,
                loadingDateTime,
                loadingHours,
                isFollowTruckBanTime,
                isUrgentDelivery,
                isUrgentDelivery ? deliveryDateTime : null,
                isCustomUnloadingHours,
                isCustomUnloadingHours ? unloadingStartTime : null,
                isCustomUnloadingHours ? unloadingEndTime : null);
        // The callback runs before dismiss; without a callback the dialog only closes.
        if (callback != null) callback.onSubmit(bookingDateTime);
        dismiss();
    }

    private void openArrivalTimeSelectionDialog() {
        // The arrival picker is bounded by minVehicleBookingTime and the limit setUp derived from
        // days, e.g. 10080 for 7.
        DateTimeSelectionDialog dateTimeDialog = DateTimeSelectionDialog.getInstance(
                minVehicleBookingTime,
                maxVehicleBookingTime,
                new DateTimeSelectionDialog.Callback() {
                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onSubmit(Calendar calendar) {
                        BookingDateTimeSelectionDialog.this.arrivalDateTime = calendar;

                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
                        arrivalDateTimeString = sdf.format(arrivalDateTime.getTime());
                        binding.arrivalDataTime.setText(arrivalDateTimeString);

                        // The first arrival pick also fills loading with the same Calendar, so the
                        // user can accept it without opening the loading picker.
                        if (loadingDateTime == null) {
                            loadingDateTime = calendar;
                            loadingDateTimeString = sdf.format(loadingDateTime.getTime());
                            binding.loadingDataTime.setText(loadingDateTimeString);
                        }

                        // When a later arrival pick lands after an existing loading time, the
                        // toast explains why and the loading picker reopens. In the seeded case
                        // the two times are equal, so before() is false.
                        if (loadingDateTime != null
                                && loadingDateTime.before(arrivalDateTime)) {
                            showToast(getString(R.string.loading_arrival_time_error));
                            openLoadingTimeSelectionDialog();
                        }
                    }
                }
        );
        dateTimeDialog.show(getChildFragmentManager(), "dts");
    }

    private void openLoadingTimeSelectionDialog() {
        // The loading bounds below are computed from arrival, so arrival is required first.
        if (arrivalDateTime == null) {
            showToast(getString(R.string.select_arrival_time_first));
            return;
        }

        Calendar startTime = Calendar.getInstance();
        startTime.add(Calendar.MINUTE, (int) minVehicleBookingTime);
        // The absolute gap in minutes between (now + minVehicleBookingTime) and the chosen
        // arrival.
        long elapsedTime = Math.abs(startTime.getTimeInMillis() - arrivalDateTime.getTimeInMillis()) / 1000 / 60;
        // The gap is rounded down to whole hours and one hour is added: 135 becomes 135 - 15 + 60
        // = 180, and 120 also becomes 180. The result is always a multiple of 60 and at least 60.
        elapsedTime = (elapsedTime - (elapsedTime % 60)) + 60;
        // The lower bound is minVehicleBookingTime plus that rounded gap, and the upper bound is
        // vehicleLoadingStartTime, e.g. 720.
        DateTimeSelectionDialog dateTimeDialog = DateTimeSelectionDialog.getInstance(
                minVehicleBookingTime + elapsedTime,
                vehicleLoadingStartTime,
                new DateTimeSelectionDialog.Callback() {
                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onSubmit(Calendar calendar) {
                        BookingDateTimeSelectionDialog.this.loadingDateTime = calendar;

                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
                        loadingDateTimeString = sdf.format(loadingDateTime.getTime());
                        binding.loadingDataTime.setText(loadingDateTimeString);
                    }
                }
        );
        dateTimeDialog.show(getChildFragmentManager(), "dts");

    }

    private void openDeliveryDateTimeSelectionDialog() {
        // A delivery time is built on the loading date, so loading is required first.
        if (loadingDateTime == null) {
            showToast(getString(R.string.select_loading_time_first));
            return;
        }

        // The time is picked first; its callback then opens the date picker.
        TimePickerDialog tpd = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, second) -> {
                    Calendar selectedTime = Calendar.getInstance();
                    // Starts from the loading Calendar's date and replaces only the time of day.
                    selectedTime.setTime(loadingDateTime.getTime());
                    selectedTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    selectedTime.set(Calendar.MINUTE, minute);
                    selectedTime.set(Calendar.SECOND, second);
                    // Example: loading at 18:00 and a pick of 09:00 gives 09:00 the same day,
                    // which is earlier, so it moves to the next day.
                    if (selectedTime.before(loadingDateTime)) {
                        selectedTime.add(Calendar.DATE, 1);
                    }

                    DatePickerDialog dpd = DatePickerDialog.newInstance(
                            (view1, year, monthOfYear, dayOfMonth) -> {
                                selectedTime.set(Calendar.YEAR, year);
                                selectedTime.set(Calendar.MONTH, monthOfYear);
                                selectedTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                                deliveryDateTime = selectedTime;
                                String dt = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US)
                                        .format(deliveryDateTime.getTime());
                                binding.deliveryDateTime.setText(dt);
                            }
                    );
                    // The date picker cannot go below the adjusted day; the chosen date overwrites
                    // year, month and day but keeps the picked time.
                    dpd.setMinDate(selectedTime);
                    dpd.setTitle(getString(R.string.label_select_date));
                    dpd.show(getChildFragmentManager(), "date_picker");
                },
                false
        );
        tpd.setTitle(getString(R.string.label_select_time));
        tpd.show(getChildFragmentManager(), "time_picker");
    }

    /**
     * With endTime false this opens the start picker, and its callback reopens this method with
     * true.
     */
    private void openUnloadingTimeSelectionDialog(boolean endTime) {
        String title = getString(R.string.start_time);
        if (endTime) {
            title = getString(R.string.end_time);
        }

        // Each picker is preset to its earlier choice, or to 00:00 if there is none.
        int hour = 0;
        int presetMinute = 0;
        if (endTime) {
            if (unloadingEndTime != null) {
                hour = unloadingEndTime.get(Calendar.HOUR_OF_DAY);
                presetMinute = unloadingEndTime.get(Calendar.MINUTE);
            }
        } else {
            if (unloadingStartTime != null) {
                hour = unloadingStartTime.get(Calendar.HOUR_OF_DAY);
                presetMinute = unloadingStartTime.get(Calendar.MINUTE);
            }
        }

        TimePickerDialog tpd = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, second) -> {
                    // The date part is the current day; only the hour, minute and second are set
                    // from the picker.
                    Calendar time = Calendar.getInstance();
                    time.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    time.set(Calendar.MINUTE, minute);
                    time.set(Calendar.SECOND, second);

                    if (endTime) {
                        unloadingEndTime = time;
                    } else {
                        unloadingStartTime = time;
                    }

                    // Only the call from the start picker's callback passes true, so
                    // unloadingStartTime is always set when this branch formats it.
                    if (endTime) {
                        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.US);
                        String startTime = sdf.format(unloadingStartTime.getTime());
                        String endTime1 = sdf.format(unloadingEndTime.getTime());
                        binding.unloadingDateTime.setText(String.format("%s - %s", startTime, endTime1));
                    } else {
                        openUnloadingTimeSelectionDialog(true);
                    }
                },
                hour,
                presetMinute,
                false
        );
        tpd.setTitle(title);
        tpd.show(getChildFragmentManager(), "time_picker");
    }

    /**
     * bookingDateTime may be null, which leaves the form empty; the remaining values travel in the
     * arguments bundle.
     */
    public static BookingDateTimeSelectionDialog getInstance(
            long minVehicleBookingTime,
            boolean isTruckBanTime,
            BookingDateTime bookingDateTime,
            Callback callback) {
        BookingDateTimeSelectionDialog dialog = new BookingDateTimeSelectionDialog();
        dialog.callback = callback;
        Bundle arguments = new Bundle();
        arguments.putLong(EXTRA_MIN_VEHICLE_BOOKING_TIME, minVehicleBookingTime);
        arguments.putBoolean(EXTRA_SHOW_TRUCK_BAN_TIME, isTruckBanTime);
        arguments.putParcelable(EXTRA_BOOKING_DATE_TIME, bookingDateTime);
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * onSubmit receives a booking that has passed every check in onSubmit; onDismiss is called
     * only from the cancel button.
     */
    public interface Callback {
        void onSubmit(BookingDateTime bookingDateTime);

        void onDismiss();
    }
}
