/*
 * A bottom sheet in which the customer rates a driver for a trip with stars and an optional
 * comment. Arguments from getInstance are read in setUp, which closes the sheet when they are
 * absent or the trip id is empty. The helpers are injected in onCreate. onSubmit rejects a zero
 * rating; rateDriver then locks the sheet and sends the request on the IO scheduler. On the main
 * thread it either dismisses and reports the rating to OnCompletedListener (status 1) or restores
 * the button and shows an error.
 */
package com.obreren.logistics.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.squareup.picasso.Picasso;
import com.obreren.logistics.R;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.json.JSONObject;

public class DriverRatingDialog extends BaseBottomSheetDialog {

    public static final String TAG = "DriverRatingDialog";

    /**
     * Argument keys shared by getInstance and setUp.
     */
    private static final String EXTRA_TRIP_ID = "trip_id";
    private static final String EXTRA_DRIVER_ID = "driver_id";
    private static final String EXTRA_DRIVER_NAME = "driver_name";
    private static final String EXTRA_DRIVER_IMAGE = "driver_image";

    @Inject
    PreferencesHelper mPreferencesHelper;
    @Inject
    NetworkHelper mNetworkHelper;
    @Inject
    JsonParseUtils mJsonParseUtils;

    @BindView(R.id.driver_image)
    CircleImageView driverImageView;

    @BindView(R.id.error)
    TextView errorTextView;

    @BindView(R.id.driver_name)
    TextView driverNameTextView;

    @BindView(R.id.rating_bar)
    RatingBar ratingBarWidget;

    @BindView(R.id.driver_comments)
    EditText commentsEditText;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.submit_button)
    MaterialButton submitButton;

    /**
     * Copied from the arguments in setUp and used by the view and the request.
     */
    private String tripId;
    private long driverId;
    private String driverName;
    private String driverImage;

    /**
     * Optional and assigned only through setOnCompletedListener, so it is not restored from the
     * arguments.
     */
    private OnCompletedListener listener;

    public static DriverRatingDialog getInstance(String tripId, long driverId, String driverName, String driverImage) {
        DriverRatingDialog dialog = new DriverRatingDialog();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TRIP_ID, tripId);
        bundle.putLong(EXTRA_DRIVER_ID, driverId);
        bundle.putString(EXTRA_DRIVER_NAME, driverName);
        bundle.putString(EXTRA_DRIVER_IMAGE, driverImage);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before the view exists, so the helpers are set before any click can
        // reach rateDriver.
        getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_rate_driver, container, false);
    }

    @Override
    protected void setUp(View view) {
        // Binds the @BindView fields and the submit click; the returned unbinder goes to the base
        // class.
        setUnBinder(ButterKnife.bind(this, view));

        Bundle bundle = getArguments();

        // With no arguments there is nothing to rate, so the sheet closes before any view is
        // filled.
        if (bundle == null || bundle.size() <= 0) {
            dismiss();
            return;
        }

        tripId = bundle.getString(EXTRA_TRIP_ID, "");
        driverId = bundle.getLong(EXTRA_DRIVER_ID, 0);
        driverName = bundle.getString(EXTRA_DRIVER_NAME, "");
        driverImage = bundle.getString(EXTRA_DRIVER_IMAGE, "");

        // The trip id is required for the request; the name and image may stay empty.
        if (tripId.isEmpty()) {
            dismiss();
            return;
        }

        driverNameTextView.setText(driverName);

        // An empty URL skips loading and leaves the view's default image.
        if (!driverImage.isEmpty()) {
            Picasso.get()
                    .load(driverImage)
                    .into(driverImageView);
        }
    }

    public void setOnCompletedListener(OnCompletedListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.submit_button)
    public void onSubmit() {
        float ratings = ratingBarWidget.getRating();
        String comments = commentsEditText.getText().toString();

        // A RatingBar value of 0 means no star was picked; the comment may be empty.
        if (ratings == 0) {
            errorTextView.setText(R.string.msg_rate_driver);
            errorTextView.setVisibility(View.VISIBLE);
            return;
        }

        rateDriver(ratings, comments);
    }

    private void rateDriver(float ratings, String comments) {
        errorTextView.setVisibility(View.GONE);
        // Hiding the button and blocking cancel while the request runs prevents a second submit.
        // Every result path below restores both.
        progressBar.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.GONE);
        setCancelable(false);

        // The customer id is turned into a String by concatenation.
        String customerId = "" + mPreferencesHelper.getLoggedInCustomer().getCustomerId();
        addToDisposable(mNetworkHelper.rateDriver(customerId, tripId, driverId, ratings, comments)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        progressBar.setVisibility(View.GONE);
                        submitButton.setVisibility(View.VISIBLE);
                        setCancelable(true);

                        // The response is re-parsed from its string form; unparsable text ends in
                        // the catch and shows the same message as a failed status.
                        JSONObject jsonObject = new JSONObject(response.toString());
                        if (mJsonParseUtils.getStatus(jsonObject) == 1) {
                            // The sheet is dismissed before the listener hears the rating.
                            dismiss();
                            if (listener != null) {
                                listener.onComplete(ratings);
                            }
                        } else {
                            errorTextView.setText(R.string.text_no_internet_connection);
                            errorTextView.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorTextView.setText(R.string.text_no_internet_connection);
                        errorTextView.setVisibility(View.VISIBLE);
                    }

                }, error -> {
                    error.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    submitButton.setVisibility(View.VISIBLE);
                    setCancelable(true);
                    errorTextView.setText(R.string.text_no_internet_connection);
                    errorTextView.setVisibility(View.VISIBLE);
                }));
    }

    /**
     * Receives the star value that the server accepted.
     */
    public interface OnCompletedListener {

        void onComplete(float ratings);
    }
}
