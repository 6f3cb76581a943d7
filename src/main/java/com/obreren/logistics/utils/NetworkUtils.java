/*
 * Two static helpers. One reports whether the system's active network is connected. The other
 * inflates the no-internet overlay into a given layout with a message and an image, and returns it
 * so the caller can remove it later.
 */
package com.obreren.logistics.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.obreren.logistics.databinding.WidgetNoInternetViewBinding;

public class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isNetworkConnected(Context context) {
        // Without a ConnectivityManager the device is treated as offline.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, also counts as offline.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Adds the widget_no_internet_view overlay, with the message and image, to root and returns it
     * so the caller can remove it again.
     */
    public static View addInternetErrorView(String message, @DrawableRes int image, RelativeLayout root,
                                            Context context) {
        // Passing true adds the overlay to root as its last child, drawn above root's earlier
        // children.
        WidgetNoInternetViewBinding binding =
                WidgetNoInternetViewBinding.inflate(LayoutInflater.from(context), root, true);
        binding.messageTv.setText(message);
        binding.errorImageView.setImageResource(image);
        return binding.getRoot();
    }
}
