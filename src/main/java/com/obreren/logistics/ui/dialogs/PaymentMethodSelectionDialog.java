/*
 * Lets the user pick one of a supplied list of payment methods for an amount, then passes the
 * chosen method's code and that amount to a callback. getInstance copies the list and amount into
 * the arguments, and setUp copies them back into the dialog's own list. The adapter and view
 * holders read that list directly. A tap on a row, or a list holding exactly one method, dismisses
 * the dialog and then calls the callback if setCallback supplied one.
 */
package com.obreren.logistics.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.PaymentMethod;
import com.obreren.logistics.databinding.DialogPaymentMethodSelectionBinding;
import com.obreren.logistics.databinding.RowPaymentMethodBinding;
import com.obreren.logistics.utils.ItemOffsetDecoration;
import com.obreren.logistics.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodSelectionDialog extends BaseBottomSheetDialog {
    private static final String EXTRA_PAYMENT_METHODS = "payment_methods";
    private static final String EXTRA_AMOUNT = "amount";
    private double amount = 0;
    /**
     * Backing list for the adapter, filled once in setUp. getItemCount and onBind read it by
     * position.
     */
    private List<PaymentMethod> paymentMethods = new ArrayList<>();
    private DialogPaymentMethodSelectionBinding binding;
    @Nullable
    private Callback callback = null;

    public static PaymentMethodSelectionDialog getInstance(List<PaymentMethod> paymentMethods,
                                                           double amount) {
        PaymentMethodSelectionDialog dialog = new PaymentMethodSelectionDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_PAYMENT_METHODS,
                new ArrayList<>(paymentMethods));
        args.putDouble(EXTRA_AMOUNT, amount);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogPaymentMethodSelectionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setUp(View v) {
        // requireArguments throws IllegalStateException when no arguments were set, so a dialog
        // built without them fails here.
        amount = requireArguments().getDouble(EXTRA_AMOUNT, 0);
        ArrayList<PaymentMethod> paymentMethods = requireArguments().getParcelableArrayList(EXTRA_PAYMENT_METHODS);
        // The list is assumed to be present. An empty one leaves the sheet with no rows.
        if (!paymentMethods.isEmpty())
            this.paymentMethods.addAll(paymentMethods);

        binding.paymentMethods.setLayoutManager(new LinearLayoutManager(requireContext(),
                RecyclerView.VERTICAL,
                false));
        binding.paymentMethods.setAdapter(new PaymentMethodsAdapter());
        binding.paymentMethods.addItemDecoration(new ItemOffsetDecoration(requireContext(),
                R.dimen.item_spacing));

        // With a single method there is nothing to choose, so select it right away
        if (this.paymentMethods.size() == 1) {
            // This runs inside setUp, so the callback must be set before the dialog is shown, or
            // this automatic choice reaches no one.
            onItemSelected(this.paymentMethods.get(0).getCode(), amount);
        }
    }

    /**
     * Dismisses first, then calls back with the code and the amount read from the arguments.
     */
    private void onItemSelected(int code, double amount) {
        dismiss();
        if (callback != null) {
            callback.onPaymentTypeSelected(code, amount);
        }
    }

    public void setCallback(@Nullable Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onPaymentTypeSelected(int method, double amount);
    }

    private class PaymentMethodsAdapter extends RecyclerView.Adapter<PaymentMethodSelectionDialog.ViewHolder> {
        @NonNull
        @Override
        public PaymentMethodSelectionDialog.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PaymentMethodSelectionDialog.ViewHolder(RowPaymentMethodBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PaymentMethodSelectionDialog.ViewHolder holder, int position) {
            holder.onBind(position);
        }

        @Override
        public int getItemCount() {
            return paymentMethods.size();
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private final RowPaymentMethodBinding viewHolderBinding;

        public ViewHolder(@NonNull RowPaymentMethodBinding itemView) {
            super(itemView.getRoot());
            this.viewHolderBinding = itemView;
        }

        public void onBind(int position) {
            final PaymentMethod paymentMethod = paymentMethods.get(position);
            // Shows the name for the language that LocaleUtils reports for the current context.
            // The click handler captures this position's method, so a recycled row reports the
            // method last bound to it.
            viewHolderBinding.paymentMethod.setText(paymentMethod.getLocalName(LocaleUtils.getLanguage(requireContext())));
            itemView.setOnClickListener(v ->
                    onItemSelected(paymentMethod.getCode(), amount));
        }
    }
}
