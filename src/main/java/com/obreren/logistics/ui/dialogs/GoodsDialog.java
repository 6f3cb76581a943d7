package com.obreren.logistics.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obreren.logistics.data.db.models.GoodsInfo;
import com.obreren.logistics.data.db.models.WeightType;
import com.obreren.logistics.databinding.DialogGoodsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the goods of a booking: type, description, loading type and weight with its unit. The
 * weight may not exceed the chosen vehicle's capacity (maxGoodsWeight, -1 when unknown).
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
    }

    public interface Callback {
        void onSubmit(String type, String description, String loadingType, double weight, int weightTypeId);

        void onDismiss();
    }
}
