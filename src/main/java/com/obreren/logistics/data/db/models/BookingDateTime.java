/*
 * Bundles the times chosen for a booking and passes them between Android components as a
 * Parcelable. These are arrival, loading start and loading hours, an optional delivery time, an
 * optional custom unloading window, and two flags. Each Calendar goes into the Parcel as epoch
 * milliseconds and comes back as a new Calendar in the device's default time zone and locale, so
 * only the instant survives. Zero millis stands for an absent optional time, and asString formats
 * the arrival time only.
 */
package com.obreren.logistics.data.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class BookingDateTime implements Parcelable {
    private Calendar arrivalTime;
    private Calendar loadingTime;
    private long loadingHours;
    private boolean isFollowTruckBanTime;
    private boolean isUrgentDelivery;
    /**
     * deliveryTime, unloadingStartTime and unloadingEndTime may be null. arrivalTime and
     * loadingTime must be non-null, because writeToParcel reads both directly and asString reads
     * arrivalTime.
     */
    private Calendar deliveryTime;
    private boolean isCustomUnloadingHours;
    private Calendar unloadingStartTime;
    private Calendar unloadingEndTime;

    public BookingDateTime(Calendar arrivalTime, Calendar loadingTime, long loadingHours, boolean isFollowTruckBanTime, boolean isUrgentDelivery, Calendar deliveryTime, boolean isCustomUnloadingHours, Calendar unloadingStartTime, Calendar unloadingEndTime) {
        this.arrivalTime = arrivalTime;
        this.loadingTime = loadingTime;
        this.loadingHours = loadingHours;
        this.isFollowTruckBanTime = isFollowTruckBanTime;
        this.isUrgentDelivery = isUrgentDelivery;
        this.deliveryTime = deliveryTime;
        this.isCustomUnloadingHours = isCustomUnloadingHours;
        this.unloadingStartTime = unloadingStartTime;
        this.unloadingEndTime = unloadingEndTime;
    }

    /**
     * Always builds the arrival and loading Calendars, even when the stored value is 0. Each
     * optional Calendar stays null when its millis read back as 0.
     */
    protected BookingDateTime(Parcel in) {
        Calendar arrivalTime = Calendar.getInstance();
        arrivalTime.setTimeInMillis(in.readLong());
        this.arrivalTime = arrivalTime;
        Calendar loadingTime = Calendar.getInstance();
        loadingTime.setTimeInMillis(in.readLong());
        this.loadingTime = loadingTime;
        loadingHours = in.readLong();
        isFollowTruckBanTime = in.readByte() != 0;
        isUrgentDelivery = in.readByte() != 0;
        // Zero means the writer held a null deliveryTime. A real delivery time at exactly the
        // epoch instant would also read back as null.
        long timeInMillis_ = in.readLong();
        if (timeInMillis_ != 0) {
            Calendar deliveryTime = Calendar.getInstance();
            deliveryTime.setTimeInMillis(timeInMillis_);
            this.deliveryTime = deliveryTime;
        }
        this.isCustomUnloadingHours = in.readByte() != 0;
        long startTime = in.readLong();
        if (startTime != 0) {
            Calendar unloadingStartTime = Calendar.getInstance();
            unloadingStartTime.setTimeInMillis(startTime);
            this.unloadingStartTime = unloadingStartTime;
        }
        long endTime = in.readLong();
        if (endTime != 0) {
            Calendar unloadingEndTime = Calendar.getInstance();
            unloadingEndTime.setTimeInMillis(endTime);
            this.unloadingEndTime = unloadingEndTime;
        }
    }

    /**
     * Writes in the fixed order the Parcel constructor reads: arrival, loading, hours, the
     * truck-ban and urgent flags, delivery, the custom-unloading flag, then unloading start and
     * end. Each boolean takes one byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(arrivalTime.getTimeInMillis());
        dest.writeLong(loadingTime.getTimeInMillis());
        dest.writeLong(loadingHours);
        dest.writeByte((byte) (isFollowTruckBanTime ? 1 : 0));
        dest.writeByte((byte) (isUrgentDelivery ? 1 : 0));
        // A null optional time is written as 0 so the reader can restore it as null.
        dest.writeLong(deliveryTime != null ? deliveryTime.getTimeInMillis() : 0);
        dest.writeByte((byte) (isCustomUnloadingHours ? 1 : 0));
        dest.writeLong(unloadingStartTime != null ? unloadingStartTime.getTimeInMillis() : 0);
        dest.writeLong(unloadingEndTime != null ? unloadingEndTime.getTimeInMillis() : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Calendar getArrivalTime() {
        return arrivalTime;
    }

    public Calendar getLoadingTime() {
        return loadingTime;
    }

    public long getLoadingHours() {
        return loadingHours;
    }

    public boolean isFollowTruckBanTime() {
        return isFollowTruckBanTime;
    }

    public boolean isUrgentDelivery() {
        return isUrgentDelivery;
    }

    public Calendar getDeliveryTime() {
        return deliveryTime;
    }

    public boolean isCustomUnloadingHours() {
        return isCustomUnloadingHours;
    }

    public Calendar getUnloadingStartTime() {
        return unloadingStartTime;
    }

    public Calendar getUnloadingEndTime() {
        return unloadingEndTime;
    }

    public String asString() {
        // Formats arrivalTime as year-month-day, then the hour on a twelve-hour clock, minutes and
        // an AM/PM marker; for example, 14:30 prints as 02:30 PM. Locale.US keeps the digits and
        // marker fixed whatever the device locale. The formatter uses the default time zone, not
        // the Calendar's own, and a new SimpleDateFormat per call avoids sharing that
        // non-thread-safe class.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
        return sdf.format(arrivalTime.getTime());
    }

    public static final Creator<BookingDateTime> CREATOR = new Creator<BookingDateTime>() {
        @Override
        public BookingDateTime createFromParcel(Parcel in) {
            return new BookingDateTime(in);
        }

        @Override
        public BookingDateTime[] newArray(int size) {
            return new BookingDateTime[size];
        }
    };
}
