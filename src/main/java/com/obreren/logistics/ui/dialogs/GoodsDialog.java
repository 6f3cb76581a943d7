/*
 * Builds the goods form from its arguments: getInstance packs the earlier answers, the vehicle's
 * limits and the config lists into a Bundle. setUp turns those lists into chips and pre-checks the
 * ones that match the earlier answers. Each chip carries its GoodsInfo or WeightType as its tag,
 * which onSubmit reads back to decide whether a description is required and which unit the weight
 * is in. On success onSubmit hands the values to the callback and closes the dialog; cancel closes
 * it and calls onDismiss.
 */
package com.obreren.logistics.ui.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.GoodsInfo;
import com.obreren.logistics.data.db.models.WeightType;
import com.obreren.logistics.databinding.DialogGoodsBinding;
import com.obreren.logistics.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Asks for the goods of a booking: type, description, loading type and weight with its unit. The
 * config's goods_info entries of type 1 are the goods types (description 1: the goods must be
 * described) and those of type 2 the loading types. The weight may not exceed the chosen
 * vehicle's capacity in kg (maxGoodsWeight; 0, or -1 when unknown, sets no limit); weight type 1
 * is tonnes, the others kg, offered as the vehicle allows.
 */
public class GoodsDialog extends BaseDialog {

    private static final String EXTRA_GOODS_TYPE = "goods_type";
    private static final String EXTRA_GOODS_DESCRIPTION = "goods_description";
    private static final String EXTRA_LOADING_TYPE = "loading_type";
    private static final String EXTRA_GOODS_WEIGHT = "goods_weight";
    private static final String EXTRA_WEIGHT_TYPE_ID = "weight_type_id";
    private static final String EXTRA_MAX_GOODS_WEIGHT = "max_goods_weight";
    private static final String EXTRA_WEIGHT_IN_KGS = "weight_in_kgs";
    private static final String EXTRA_WEIGHT_IN_TONS = "weight_in_tons";
    private static final String EXTRA_GOODS_INFO = "goods_info";
    private static final String EXTRA_WEIGHT_TYPES = "weight_types";

    private static final int GOODS_TYPE = 1;
    private static final int LOADING_TYPE = 2;
    private static final int WEIGHT_TYPE_TON = 1;

    private DialogGoodsBinding binding;
    private Callback callback;

    public static GoodsDialog getInstance(String goodsType, String goodsDescription, String loadingType,
                                          double goodsWeight, int weightTypeId, long maxGoodsWeight,
                                          boolean isWeightInKgs, boolean isWeightInTons,
                                          List<GoodsInfo> goodsInfoList, List<WeightType> weightTypeList,
                                          Callback callback) {
        GoodsDialog dialog = new GoodsDialog();
        Bundle args = new Bundle();
        args.putString(EXTRA_GOODS_TYPE, goodsType);
        args.putString(EXTRA_GOODS_DESCRIPTION, goodsDescription);
        args.putString(EXTRA_LOADING_TYPE, loadingType);
        args.putDouble(EXTRA_GOODS_WEIGHT, goodsWeight);
        args.putInt(EXTRA_WEIGHT_TYPE_ID, weightTypeId);
        args.putLong(EXTRA_MAX_GOODS_WEIGHT, maxGoodsWeight);
        args.putBoolean(EXTRA_WEIGHT_IN_KGS, isWeightInKgs);
        args.putBoolean(EXTRA_WEIGHT_IN_TONS, isWeightInTons);
        // putParcelableArrayList takes an ArrayList, so each list is copied into one; a null list
        // throws at this point.
        args.putParcelableArrayList(EXTRA_GOODS_INFO, new ArrayList<>(goodsInfoList));
        args.putParcelableArrayList(EXTRA_WEIGHT_TYPES, new ArrayList<>(weightTypeList));
        dialog.setArguments(args);
        dialog.callback = callback;
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogGoodsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setUp(View v) {
        setGravity(Gravity.BOTTOM);
        Bundle args = requireArguments();
        String lang = LocaleUtils.getLanguage(requireContext());
        // Missing strings default to empty instead of null, so the equals checks below never run
        // on null.
        String goodsType = args.getString(EXTRA_GOODS_TYPE, "");
        String loadingType = args.getString(EXTRA_LOADING_TYPE, "");
        double goodsWeight = args.getDouble(EXTRA_GOODS_WEIGHT);
        int weightTypeId = args.getInt(EXTRA_WEIGHT_TYPE_ID);
        boolean isWeightInKgs = args.getBoolean(EXTRA_WEIGHT_IN_KGS);
        boolean isWeightInTons = args.getBoolean(EXTRA_WEIGHT_IN_TONS);

        List<GoodsInfo> goodsInfoList = args.getParcelableArrayList(EXTRA_GOODS_INFO);
        // getInstance always puts both lists, and requireNonNull makes a missing one fail at once
        // rather than later.
        for (GoodsInfo info : Objects.requireNonNull(goodsInfoList)) {
            String title = info.getTitle(lang);
            if (info.getType() == GOODS_TYPE) {
                // Goods and loading types are matched by their title in the current language, so
                // an earlier choice saved under another language's title is not pre-checked.
                addChip(binding.goodsTypeCg, title, info, title.equals(goodsType));
            } else if (info.getType() == LOADING_TYPE) {
                addChip(binding.loadingTypeCg, title, info, title.equals(loadingType));
            }
        }
        // Without loading types in the config nothing is asked.
        if (binding.loadingTypeCg.getChildCount() == 0) {
            binding.loadingTypeTv.setVisibility(View.GONE);
            binding.loadingTypeCg.setVisibility(View.GONE);
        }

        List<WeightType> weightTypeList = args.getParcelableArrayList(EXTRA_WEIGHT_TYPES);
        for (WeightType weightType : Objects.requireNonNull(weightTypeList)) {
            // Unit id 1 (tonnes) is offered only if the vehicle takes tonnes, and every other id
            // only if it takes kg.
            boolean allowed = weightType.getId() == WEIGHT_TYPE_TON ? isWeightInTons : isWeightInKgs;
            if (allowed) {
                addChip(binding.confirmGoodsWeightCg, weightType.getName(lang), weightType,
                        weightType.getId() == weightTypeId);
            }
        }
        // The unit of the earlier goods, else the first one the vehicle allows.
        if (binding.confirmGoodsWeightCg.getCheckedChipId() == View.NO_ID && binding.confirmGoodsWeightCg.getChildCount() > 0) {
            ((Chip) binding.confirmGoodsWeightCg.getChildAt(0)).setChecked(true);
        }
        // Once the default is checked, the user can switch units but cannot leave none checked.
        binding.confirmGoodsWeightCg.setSelectionRequired(true);

        // A goods type chip fills the type field, which can also be typed.
        binding.goodsTypeCg.setOnCheckedStateChangeListener((group, checkedIds) -> {
            // getCheckedChipId is View.NO_ID when nothing is checked, and then no chip is found,
            // so unchecking leaves the typed text as it is.
            Chip chip = group.findViewById(group.getCheckedChipId());
            if (chip != null) {
                binding.confirmGoodsTypeEt.setText(chip.getText());
            }
        });

        // The chips above were checked before the listener existed, so the type field is filled
        // here from the argument rather than by the listener.
        binding.confirmGoodsTypeEt.setText(goodsType);
        binding.confirmGoodsDescEt.setText(args.getString(EXTRA_GOODS_DESCRIPTION, ""));
        // A weight of 0 or less leaves the field empty instead of showing "0.0".
        if (goodsWeight > 0) {
            binding.confirmWeighEt.setText(String.valueOf(goodsWeight));
        }

        // The limit is read from the arguments at tap time instead of being kept in a field.
        binding.actionSubmit.setOnClickListener(view -> onSubmit(args.getLong(EXTRA_MAX_GOODS_WEIGHT)));
        // A dialog the system rebuilt has no callback: it is not kept in the arguments.
        binding.actionCancel.setOnClickListener(view -> {
            dismiss();
            if (callback != null) callback.onDismiss();
        });
    }

    private void addChip(ChipGroup group, String text, Object tag, boolean checked) {
        Chip chip = new Chip(requireContext());
        // A generated id lets the ChipGroup track the checked chip, and it lets findViewById find
        // that chip by getCheckedChipId.
        chip.setId(View.generateViewId());
        chip.setText(text);
        // onSubmit casts this tag back to GoodsInfo or WeightType, so each group must hold tags of
        // a single class.
        chip.setTag(tag);
        chip.setCheckable(true);
        chip.setCheckedIconVisible(false);
        chip.setChipBackgroundColor(ContextCompat.getColorStateList(requireContext(), R.color.color_chip_background));
        chip.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.color_chip_text));
        group.addView(chip);
        chip.setChecked(checked);
    }

    /**
     * Checks run in order and the first failure is shown in the error line.
     */
    private void onSubmit(long maxGoodsWeight) {
        // The text fields' content is treated as non-null, and requireNonNull throws if it is not.
        String type = Objects.requireNonNull(binding.confirmGoodsTypeEt.getText()).toString().trim();
        String description = Objects.requireNonNull(binding.confirmGoodsDescEt.getText()).toString().trim();
        if (type.isEmpty()) {
            showError(R.string.err_msg_goods_type);
            return;
        }
        Chip goodsChip = binding.goodsTypeCg.findViewById(binding.goodsTypeCg.getCheckedChipId());
        // Only a checked chip can demand a description; a type that was only typed in, with no
        // chip checked, never does.
        if (goodsChip != null && ((GoodsInfo) goodsChip.getTag()).getDescription() == 1 && description.isEmpty()) {
            showError(R.string.err_msg_goods_desc);
            return;
        }

        String loadingType = "";
        // When the config gave no loading types, the question is hidden and an empty string is
        // submitted.
        if (binding.loadingTypeCg.getChildCount() > 0) {
            Chip loadingChip = binding.loadingTypeCg.findViewById(binding.loadingTypeCg.getCheckedChipId());
            if (loadingChip == null) {
                showError(R.string.err_msg_loading_type);
                return;
            }
            loadingType = loadingChip.getText().toString();
        }

        double weight;
        try {
            // Empty or non-numeric text throws NumberFormatException and counts as 0, which the
            // next check reports as a weight error.
            weight = Double.parseDouble(binding.confirmWeighEt.getText().toString().trim());
        } catch (NumberFormatException e) {
            weight = 0;
        }
        Chip unitChip = binding.confirmGoodsWeightCg.findViewById(binding.confirmGoodsWeightCg.getCheckedChipId());
        // unitChip is null when the group has no chips, which happens when the vehicle allows
        // neither unit.
        if (weight <= 0 || unitChip == null) {
            showError(R.string.err_msg_goods_weight_alt);
            return;
        }
        int weightTypeId = ((WeightType) unitChip.getTag()).getId();
        // Tonnes are converted to kg only for the limit check. For example, 2.5 t becomes 2500 kg
        // and fails against a max of 2000.
        double kg = weightTypeId == WEIGHT_TYPE_TON ? weight * 1000 : weight;
        // A max of 0 or -1 skips this check entirely.
        if (maxGoodsWeight > 0 && kg > maxGoodsWeight) {
            showError(R.string.err_msg_goods_weight);
            return;
        }

        binding.error.setVisibility(View.GONE);
        // The weight goes out in the chosen unit, not converted to kg, together with that unit's
        // id.
        if (callback != null) callback.onSubmit(type, description, loadingType, weight, weightTypeId);
        dismiss();
    }

    private void showError(int message) {
        // Only the latest failure is shown, and the error line is hidden again only by a
        // successful submit.
        binding.error.setText(message);
        binding.error.setVisibility(View.VISIBLE);
    }

    public interface Callback {
        void onSubmit(String type, String description, String loadingType, double weight, int weightTypeId);

        void onDismiss();
    }
}
