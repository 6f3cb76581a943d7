/*
 * Shows a bottom sheet listing payment methods for a country and reports the one the user taps.
 * getInstance packs the country code and amount into the arguments. setUp reads them back, renders
 * any message lines as a bulleted block, and fills the list only for country code "PK"; for any
 * other code it closes at once with a toast. Each row's holder calls the dialog's listener on a
 * tap, if one was set through setPaymentMethodItemClickListener, and then dismisses the sheet.
 */
package com.obreren.logistics.ui.dialogs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.PaymentMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OutstationPaymentDialog extends BaseBottomSheetDialog {

    public static final String TAG = "OutstationPaymentDialog";
    private static final String EXTRA_COUNTRY_ISO_CODE = "country_iso_code";
    private static final String EXTRA_MESSAGE = "messages";
    private static final String EXTRA_AMOUNT = "amount";
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.payment_methods_list)
    RecyclerView paymentMethodsList;
    private OutstationPaymentAdapter adapter;
    private Context mContext;
    private String countryIsoCode;
    private List<String> messages;
    private String amount;
    private PaymentMethodItemClickListener listener;

    /**
     * Only the country code and amount go into the arguments. With arguments from this factory
     * alone, setUp finds no list under EXTRA_MESSAGE, uses an empty one and hides the message
     * view.
     */
    public static OutstationPaymentDialog getInstance(String countryIsoCode,
                                                      String amount) {
        OutstationPaymentDialog dialog = new OutstationPaymentDialog();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_COUNTRY_ISO_CODE, countryIsoCode);
        bundle.putString(EXTRA_AMOUNT, amount);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_outstation_payment, container, false);
    }

    @Override
    protected void setUp(View v) {
        ButterKnife.bind(this, v);
        mContext = getContext();

        Bundle mArgs = getArguments();

        if (mArgs != null && mArgs.size() > 0) {
            // A missing country code becomes an empty string, which later fails the "PK" check. A
            // missing amount becomes "0".
            countryIsoCode = mArgs.getString(EXTRA_COUNTRY_ISO_CODE, "");
            amount = mArgs.getString(EXTRA_AMOUNT, "0");
            messages = mArgs.getStringArrayList(EXTRA_MESSAGE);
            if (messages == null)
                messages = new ArrayList<>();
        } else
            dismiss();

        if (messages != null && messages.size() > 0) {
            // Joins the lines with newlines and no trailing newline, so ["a", "b"] becomes "a\nb"
            // (3 characters).
            StringBuilder stringBuilder1 = new StringBuilder();
            for (int i = 0; i < messages.size(); i++) {
                stringBuilder1.append(messages.get(i));
                if (i < messages.size() - 1)
                    stringBuilder1.append("\n");
            }
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(stringBuilder1.toString());
            // Put a bullet in front of each message line
            for (String message : messages) {
                // Each span covers one character, starting where the message text first occurs in
                // the joined string. BulletSpan applies to the whole paragraph that holds that
                // position, so for "a\nb" the spans at 0–1 and 2–3 put a bullet before each line.
                int start = stringBuilder1.indexOf(message);
                int end = stringBuilder1.indexOf(message) + 1;
                stringBuilder.setSpan(new BulletSpan(15), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            this.message.setText(stringBuilder);
            message.setVisibility(View.VISIBLE);
        } else {
            message.setVisibility(View.GONE);
        }


        // Only "PK" gets entries: two fixed methods with codes 1 and 2, each tagged with the
        // country code. They are shown in a vertical list with a divider from bg_item_divider, and
        // requireNonNull makes a missing drawable fail here immediately.
        adapter = new OutstationPaymentAdapter();
        if (countryIsoCode.equals("PK")) {
            adapter.addItem(new PaymentMethod(1, "EasyPaisa Mobile Account", countryIsoCode));
            adapter.addItem(new PaymentMethod(2, "EasyPaisa Shop", countryIsoCode));
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_item_divider);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext,
                    DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(Objects.requireNonNull(drawable));
            paymentMethodsList.addItemDecoration(itemDecoration);
            paymentMethodsList.setLayoutManager(new LinearLayoutManager(mContext,
                    RecyclerView.VERTICAL, false));
            paymentMethodsList.setAdapter(adapter);
        } else {
            // For every other country the sheet closes and a short toast says that no method is
            // available.
            dismiss();
            Toast.makeText(mContext, "No Payment Method Available", Toast.LENGTH_SHORT).show();
        }

    }

    public void setPaymentMethodItemClickListener(PaymentMethodItemClickListener listener) {
        this.listener = listener;
    }

    public interface PaymentMethodItemClickListener {
        void onClick(PaymentMethod paymentMethod);
    }

    /**
     * This is an inner class so it can use the dialog's mContext to inflate rows. Items only ever
     * enter the list through addItem.
     */
    class OutstationPaymentAdapter extends RecyclerView.Adapter<OutstationPaymentViewHolder> {

        private final List<PaymentMethod> list = new ArrayList<>();

        void addItem(PaymentMethod item) {
            list.add(item);
            notifyItemInserted(list.size());
        }

        @NonNull
        @Override
        public OutstationPaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.row_payment_method, parent, false);
            return new OutstationPaymentViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull OutstationPaymentViewHolder holder, final int position) {
            holder.bindTo(list.get(position));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    class OutstationPaymentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.payment_method)
        TextView paymentMehtod;

        OutstationPaymentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets the row text from the method name and replaces any earlier click handler, so a
         * recycled row reports the method it was last bound to. The tap dismisses the sheet even
         * when no listener is set.
         */
        void bindTo(final PaymentMethod paymentMethod) {
            this.paymentMehtod.setText(paymentMethod.getName());
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(paymentMethod);
                }
                dismiss();
            });
        }
    }
}
