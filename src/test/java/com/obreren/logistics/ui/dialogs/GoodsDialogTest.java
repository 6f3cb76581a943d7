/*
 * Opens the goods dialog in a bare host activity with fixed goods and weight-unit lists, then
 * submits it field by field to hit each check in turn. Every failed submit must show its error in
 * the dialog and leave the callback uncalled. The callback records each accepted submit in a list,
 * so the final values can be compared. The open and click helpers run the main looper after each
 * step, so the fragment and its chips are in place before the next check.
 */
package com.obreren.logistics.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.GoodsInfo;
import com.obreren.logistics.data.db.models.WeightType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The goods dialog's checks, as ConfirmationFragment opens it for a chosen vehicle. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDialogTest {

    /** As the config's goods_info and weight_types give them (type 1 goods, type 2 loading; description 1 needed). */
    private static final List<GoodsInfo> GOODS = Arrays.asList(new Gson().fromJson("["
            + "{'title':'Furniture','type':1,'description':0,'translation':'{\"en\":\"Furniture\"}'},"
            + "{'title':'Other','type':1,'description':1,'translation':'{\"en\":\"Other\"}'},"
            + "{'title':'Boxed','type':2,'description':0,'translation':'{\"en\":\"Boxed\"}'}]", GoodsInfo[].class));
    /**
     * The unit ids matter: the Kg unit's id, 2, is what the callback receives as the weight type.
     */
    private static final List<WeightType> UNITS = Arrays.asList(new Gson().fromJson("["
            + "{'id':1,'name':'Ton','local':'{\"en\":\"Ton\"}'},"
            + "{'id':2,'name':'Kg','local':'{\"en\":\"Kg\"}'}]", WeightType[].class));

    /**
     * Holds one entry per onSubmit call: type, description, loading type, weight and unit id, in
     * that order. It is shared by both dialogs opened in the test.
     */
    private final List<Object[]> submitted = new ArrayList<>();

    @Test
    public void eachFieldIsCheckedAndTheWeightKeptWithinTheVehiclesLoad() {
        // A kg-only vehicle is offered kg only.
        View kgOnly = open(1000, true, false);
        // With only kg allowed, the unit group holds one chip, already checked.
        assertEquals(1, ((ChipGroup) kgOnly.findViewById(R.id.confirm_goods_weight_cg)).getChildCount());
        assertEquals(true, chip(kgOnly, R.id.confirm_goods_weight_cg, "Kg").isChecked());

        View goods = open(1000, true, true);
        submitShows(goods, R.string.err_msg_goods_type);
        // "Other" has description 1, so choosing it makes the description required next.
        click(chip(goods, R.id.goods_type_cg, "Other"));
        assertEquals("Other", ((EditText) goods.findViewById(R.id.confirm_goods_type_et)).getText().toString());
        submitShows(goods, R.string.err_msg_goods_desc);
        ((EditText) goods.findViewById(R.id.confirm_goods_desc_et)).setText("Machine parts");
        submitShows(goods, R.string.err_msg_loading_type);
        click(chip(goods, R.id.loading_type_cg, "Boxed"));
        // Type, description and loading type are now set, so the still-empty weight is the next
        // field refused.
        submitShows(goods, R.string.err_msg_goods_weight_alt);
        // Tonnes count as 1000 kg against the vehicle's 1000 kg.
        ((EditText) goods.findViewById(R.id.confirm_weigh_et)).setText("1.5");
        click(chip(goods, R.id.confirm_goods_weight_cg, "Ton"));
        // Worked case: 1.5 t is 1500 kg, above the vehicle's 1000, so it is refused.
        submitShows(goods, R.string.err_msg_goods_weight);
        // The same 1.5 in kg is within 1000, so the submit goes through.
        click(chip(goods, R.id.confirm_goods_weight_cg, "Kg"));
        click(goods.findViewById(R.id.action_submit));

        assertEquals(1, submitted.size());
        // The weight type sent is the Kg unit's id, 2.
        assertEquals(Arrays.asList("Other", "Machine parts", "Boxed", 1.5, 2), Arrays.asList(submitted.get(0)));
    }

    private View open(long maxGoodsWeight, boolean kg, boolean ton) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The two boolean flags choose which units the vehicle allows, kg then ton, as the kg-only
        // case above shows.
        GoodsDialog.getInstance("", "", "", 0, 1, maxGoodsWeight, kg, ton, GOODS, UNITS, new GoodsDialog.Callback() {
            @Override
            public void onSubmit(String type, String description, String loadingType, double weight, int weightTypeId) {
                submitted.add(new Object[]{type, description, loadingType, weight, weightTypeId});
            }

            @Override
            public void onDismiss() {
            }
        }).show(host.getSupportFragmentManager(), "goods_dialog");
        // DialogFragment.show commits its transaction later. Idling the looper runs that
        // transaction, so the view exists for requireView.
        idle();
        return ((GoodsDialog) host.getSupportFragmentManager().findFragmentByTag("goods_dialog")).requireView();
    }

    private void submitShows(View goods, int message) {
        click(goods.findViewById(R.id.action_submit));
        TextView error = goods.findViewById(R.id.error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(goods.getContext().getString(message), error.getText().toString());
        // A refused submit must never reach the callback.
        assertFalse(submitted.size() > 0);
    }

    private static Chip chip(View goods, int group, String text) {
        ChipGroup chips = goods.findViewById(group);
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (((Chip) chips.getChildAt(i)).getText().toString().equals(text)) return (Chip) chips.getChildAt(i);
        }
        // Failing here names the missing chip, instead of returning a null that would only fail
        // later.
        throw new AssertionError("No chip " + text);
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
