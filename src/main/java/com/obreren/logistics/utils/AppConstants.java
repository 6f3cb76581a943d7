package com.obreren.logistics.utils;

/**
 * App-wide flags shared between screens and the messaging service. They are plain static fields,
 * set and read at run time, so a value lives only as long as the process.
 */
public class AppConstants {

    /** The address whose users AddUserActivity adds to; -1 when none is chosen. */
    public static int USER_ADDRESS_ID = -1;

    /** The view type of the pickup/drop-off widget that last opened a picker. */
    public static int VIEW_TYPE = 0;

    public static boolean IS_LOGOUT_BY_ADMIN = false;

    /** Set while a pending order's detail screen is shown, with that order's trip id. */
    public static boolean IN_PENDING_ORDER_DETAIL_ACTIVITY = false;
    public static String CURRENT_PENDING_ORDER_TRIP_ID = "";

    public static boolean IN_PENDING_ORDER_FRAGMENT = false;

    public static boolean IS_BID_BY_TRANSPORTER_NOTIFICATION_CLICK = false;

    /** Set while a booked order's detail screen is shown, with that order's trip id. */
    public static boolean IN_BOOKED_ORDER_DETAIL_ACTIVITY = false;
    public static String CURRENT_BOOKED_ORDER_TRIP_ID = "";

    public static boolean IS_BOOKED_ORDER_NOTIFICATION_CLICKED = false;

    /** When true, the address screen geocodes the map centre each time the camera stops. */
    public static boolean REQUEST_DATA = true;

    public static boolean IN_MY_ACCOUNT_FRAGMENT = false;

    public static boolean IN_MAIN_ACTIVITY = false;
}
