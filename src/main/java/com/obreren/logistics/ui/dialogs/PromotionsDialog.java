/*
 * Shows one promotion: its title, its description rendered from HTML, and an optional image loaded
 * with Picasso while a progress bar is visible. newInstance puts the promotion into the arguments
 * as a Parcelable, and setUp reads it back after binding the views. With no promotion, the views
 * keep their layout content. The close button dismisses the dialog.
 */
package com.obreren.logistics.ui.dialogs;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.Promotion;

public class PromotionsDialog extends BaseDialog {
    public static final String TAG = "PromotionsDialog";
    private static final String EXTRA_PROMOTION = "extra_promotion";
    @BindView(R.id.promotion_title)
    TextView promotionTitle;
    @BindView(R.id.promotion_message)
    TextView promotionMessage;
    @BindView(R.id.promotion_image)
    ImageView promotionImage;
    @BindView(R.id.promotion_image_progress)
    ProgressBar promotionImageProgress;
    private Promotion promotion;

    public static PromotionsDialog newInstance(Promotion promotion) {
        PromotionsDialog dialog = new PromotionsDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_PROMOTION, promotion);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_promotions, container, false);
    }

    @Override
    protected void setUp(View v) {
        ButterKnife.bind(this, v);
        Bundle args = getArguments();
        if (args != null && args.containsKey(EXTRA_PROMOTION)) {
            promotion = args.getParcelable(EXTRA_PROMOTION);
        }
        if (promotion != null) {
            promotionTitle.setText(promotion.getTitle());
            // Html.fromHtml turns tags in the description into styled spans, so markup shows as
            // formatting instead of raw tags.
            promotionMessage.setText(Html.fromHtml(promotion.getDescription()));
            // The image name is appended to a fixed base path. A null or empty name hides both the
            // image and the progress bar without making any request.
            if (promotion.getImage() != null && !promotion.getImage().isEmpty()) {
                Picasso.get()
                        .load("https://freight-app.example/uploads/promotions/" + promotion.getImage())
                        .into(promotionImage, new Callback() {
                            @Override
                            public void onSuccess() {
                                promotionImageProgress.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Exception e) {
                                promotionImage.setVisibility(View.GONE);
                                promotionImageProgress.setVisibility(View.GONE);
                            }
                        });
            } else {
                promotionImage.setVisibility(View.GONE);
                promotionImageProgress.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.close_button)
    void onCloseButton() {
        dismiss();
    }
}
