/*
 * A bottom-anchored dialog for picking a day and then a time of day inside a window that opens
 * minTime minutes from now and closes maxTime minutes after that. setUp builds one chip for each
 * calendar day the window touches. Checking a chip, or tapping the time field, calls
 * onDateSelected, which moves one shared Calendar into the window and opens a time picker bounded
 * on the first and last days. The picker's callback stores the result in selectedDateTime and
 * shows it in the time field. Submit passes that Calendar to the Callback only when both are set.
 */
package com.obreren.logistics.ui.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.obreren.logistics.R;
import com.obreren.logistics.databinding.DialogDateTimeSelctionBinding;
import com.obreren.logistics.utils.LocaleUtils;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class DateTimeSelectionDialog extends BaseDialog {

    /**
     * onSubmit receives the picked Calendar; onDismiss is called only from the Cancel button.
     */
    public interface Callback {

        void onSubmit(Calendar dateTime);

        void onDismiss();
    }

    private DialogDateTimeSelctionBinding binding;

    private Callback callback;
    /**
     * Both offsets are in minutes, because they are added with Calendar.MINUTE; the defaults match
     * the Bundle fallbacks read in setUp.
     */
    private long minVehicleBookingTime = 0;
    private long maxVehicleBookingTime = 2;
    /**
     * Set only by the time picker's OK callback and cleared when no chip is checked; Submit
     * refuses to proceed while it is null.
     */
    private Calendar selectedDateTime = null;

    /**
     * The framework can re-create the dialog through this constructor; the window bounds come back
     * from the arguments Bundle, while callback is assigned only in getInstance.
     */
    public DateTimeSelectionDialog() {

    }

    public static DateTimeSelectionDialog getInstance(long minTime, long maxTime, Callback callback) {
        DateTimeSelectionDialog dialog = new DateTimeSelectionDialog();
        dialog.callback = callback;
        Bundle bundle = new Bundle();
        // These keys must match the ones read in setUp.
        bundle.putLong("min_time", minTime);
        bundle.putLong("max_time", maxTime);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_date_time_selction, container, false);
    }

    @Override
    protected void setUp(View view) {
        binding = DialogDateTimeSelctionBinding.bind(view);

        setGravity(Gravity.BOTTOM);

        Bundle bundle = getArguments();
        if (bundle != null) {
            minVehicleBookingTime = bundle.getLong("min_time", 0);
            maxVehicleBookingTime = bundle.getLong("max_time", 2);
        }

        // Format for chip labels; Locale.US keeps month names in English whatever the device
        // locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);

        Calendar startDateTime = Calendar.getInstance();
        // Window start is now plus minVehicleBookingTime minutes; the long is narrowed to int for
        // Calendar.add.
        startDateTime.add(Calendar.MINUTE, (int) minVehicleBookingTime);


        Calendar endDateTime = Calendar.getInstance();
        // End is derived from start's instant, so both share one "now". Example: now 22:30, min
        // 60, max 1500 gives start 23:30 on day D and end 00:30 on day D+2.
        endDateTime.setTime(startDateTime.getTime());
        endDateTime.add(Calendar.MINUTE, (int) maxVehicleBookingTime);

        // This one Calendar is mutated by both listeners and by the picker for the life of the
        // view.
        Calendar dateTimeSelected = getSelectedDateTime(startDateTime);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDateTime.getTime());

        final List<Date> dates = new LinkedList<>();
        // The first entry is start itself; each later entry keeps start's time of day, since only
        // DAY_OF_MONTH advances. This relies on end falling on or after start's day, which holds
        // when maxVehicleBookingTime is not negative.
        dates.add(calendar.getTime());

        // Collect one entry per day from the start day up to and including the end day
        while (true) {
            // Comparing year, month and day, rather than instants, stops the loop on end's
            // calendar day whatever its time; the example above yields chips for D, D+1 and D+2.
            if (calendar.get(Calendar.YEAR) == endDateTime.get(Calendar.YEAR) &&
                    calendar.get(Calendar.MONTH) == endDateTime.get(Calendar.MONTH) &&
                    calendar.get(Calendar.DAY_OF_MONTH) == endDateTime.get(Calendar.DAY_OF_MONTH)) {
                break;
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            dates.add(calendar.getTime());
        }

        for (int i = 0; i < dates.size(); i++) {
            Chip chip = getChip(sdf.format(dates.get(i)));
            // The tag stores the list index as text; the listeners parse it back to index into
            // dates.
            chip.setTag(String.valueOf(i));
            binding.dates.addView(chip);
        }

        binding.dates.setOnCheckedStateChangeListener((group, checkedIds) -> {
            if (checkedIds.size() > 0) {
                binding.timeLabel.setVisibility(View.VISIBLE);
                binding.time.setVisibility(View.VISIBLE);

                Chip chip = group.findViewById(group.getCheckedChipId());
                if (chip != null) {
                    // Resets the shared Calendar to the chip's day, carrying start's time of day,
                    // before it is clamped.
                    dateTimeSelected.setTime(dates.get(Integer.parseInt(chip.getTag().toString())));
                    onDateSelected(dateTimeSelected, startDateTime, endDateTime);
                }
            } else {
                // With no chip checked, the time controls hide and selectedDateTime is cleared, so
                // Submit shows the error.
                binding.timeLabel.setVisibility(View.GONE);
                binding.time.setVisibility(View.GONE);
                selectedDateTime = null;
            }
        });

        // Tapping the time field reopens the picker for the checked chip and does nothing when
        // none is checked.
        binding.time.setOnClickListener(view1 -> {
            Chip chip = binding.dates.findViewById(binding.dates.getCheckedChipId());
            if (chip != null) {
                dateTimeSelected.setTime(dates.get(Integer.parseInt(chip.getTag().toString())));
                onDateSelected(dateTimeSelected, startDateTime, endDateTime);
            }
        });

        binding.actionCancel.setOnClickListener(view1 -> {
            dismiss();
            if (callback != null) {
                callback.onDismiss();
            }
        });

        binding.actionSubmit.setOnClickListener(view1 -> {
            // Both checks are needed: cancelling the picker empties the time text but leaves an
            // earlier selectedDateTime in place.
            if (selectedDateTime == null || binding.time.getText().toString().isEmpty()) {
                binding.error.setVisibility(View.VISIBLE);
                return;
            }
            binding.error.setVisibility(View.GONE);
            dismiss();
            if (callback != null) {
                callback.onSubmit(selectedDateTime);
            }
        });

    }

    /**
     * Moves dateTimeSelected into the start–end window and opens a time picker. The picker gets a
     * minimum on start's day and a maximum on end's day; both apply when they are the same day,
     * and days in between are unbounded.
     */
    private void onDateSelected(Calendar dateTimeSelected, Calendar startDateTime, Calendar endDateTime) {

        // yyyy-MM-dd strings are used only to compare calendar days.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String selectedDate = sdf.format(dateTimeSelected.getTime());

        dateTimeSelected.set(Calendar.SECOND, 0);

        // Clamp the preselected time into the allowed window
        if (dateTimeSelected.getTime().before(startDateTime.getTime())) {
            // Only the hour and minute are copied, so the chosen day is kept. In the example, the
            // D+2 chip carries 23:30, which is after end, so it becomes 00:30.
            dateTimeSelected.set(Calendar.HOUR_OF_DAY, startDateTime.get(Calendar.HOUR_OF_DAY));
            dateTimeSelected.set(Calendar.MINUTE, startDateTime.get(Calendar.MINUTE));
        } else if (dateTimeSelected.getTime().after(endDateTime.getTime())) {
            dateTimeSelected.set(Calendar.HOUR_OF_DAY, endDateTime.get(Calendar.HOUR_OF_DAY));
            dateTimeSelected.set(Calendar.MINUTE, endDateTime.get(Calendar.MINUTE));
        } else {
            Timber.i("No Change");
        }

        // On OK, selectedDateTime starts referring to this same shared Calendar rather than a
        // copy, so later chip selections also change it.
        TimePickerDialog dialog = TimePickerDialog.newInstance((view, hourOfDay, minute, second) -> {

            dateTimeSelected.set(Calendar.HOUR_OF_DAY, hourOfDay);
            dateTimeSelected.set(Calendar.MINUTE, minute);

            selectedDateTime = dateTimeSelected;

            SimpleDateFormat sdf1 = new SimpleDateFormat("hh:mm a", Locale.US);
            binding.time.setText(sdf1.format(dateTimeSelected.getTime()));

        }, dateTimeSelected.get(Calendar.HOUR_OF_DAY),
                dateTimeSelected.get(Calendar.MINUTE), false);

        String startDate = sdf.format(startDateTime.getTime());
        String endDate = sdf.format(endDateTime.getTime());

        if (selectedDate.equals(startDate)) {
            dialog.setMinTime(startDateTime.get(Calendar.HOUR_OF_DAY), startDateTime.get(Calendar.MINUTE), 0);
        }
        if (selectedDate.equals(endDate)) {
            dialog.setMaxTime(endDateTime.get(Calendar.HOUR_OF_DAY), endDateTime.get(Calendar.MINUTE), 0);
        } else if (!selectedDate.equals(startDate)) {
            Timber.i("No Limit");
        }

        dialog.setThemeDark(false);
        dialog.vibrate(false);
        dialog.dismissOnPause(false);
        dialog.enableSeconds(false);
        // Not cancelable by an outside touch; only the Cancel button closes the picker without a
        // time, and it clears the time text.
        dialog.setCancelable(false);
        dialog.setLocale(LocaleUtils.getLocale(requireContext()));
        dialog.setOkText(R.string.label_ok);
        dialog.setCancelText(R.string.label_cancel);
        dialog.setOnCancelListener(dialogInterface -> binding.time.setText(""));
        dialog.show(getChildFragmentManager(), "Timepickerdialog");
    }


    /**
     * Returns selectedDateTime itself when set, otherwise now; either is replaced by a clone of
     * start when it is earlier than start.
     */
    private Calendar getSelectedDateTime(Calendar startDateTime) {
        Calendar dateTimeSelected = selectedDateTime == null ? Calendar.getInstance() : selectedDateTime;
        if (dateTimeSelected.getTime().before(startDateTime.getTime())) {
            dateTimeSelected = (Calendar) startDateTime.clone();
        }
        return dateTimeSelected;
    }

    /**
     * Builds a checkable chip with no check icon, so the checked state shows only through the
     * background and text colour state lists.
     */
    private Chip getChip(String chipText) {
        Chip chip = new Chip(requireContext());
        chip.setText(chipText);
        chip.setCheckable(true);
        chip.setClickable(true);
        chip.setCheckedIconVisible(false);
        chip.setChipBackgroundColor(ContextCompat.getColorStateList(requireContext(), R.color.color_chip_background));
        chip.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.color_chip_text));
        return chip;
    }
}
