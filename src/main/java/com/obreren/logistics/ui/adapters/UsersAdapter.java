/*
 * Lists users with name, email and formatted phone number, and lets each user be switched between
 * active and inactive after a confirmation dialog. onBindViewHolder picks one of three looks from
 * the user's status, styling the buttons through AnimationUtils. Tapping the enabled button opens
 * a dialog through UiUtils, whose OK handler calls UserActiveOrInActiveListener.onChange with the
 * position and the requested status. The adapter itself never changes the list.
 */
package com.obreren.logistics.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.User;
import com.obreren.logistics.interfaces.UserActiveOrInActiveListener;
import com.obreren.logistics.utils.AnimationUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Adapter listing users with buttons to activate or deactivate them.
 */

public class UsersAdapter extends RecyclerView.Adapter<UsersAdapter.ViewHolder> {

    private Context context;
    private List<User> list;
    @Inject
    AnimationUtils animationUtils;
    UiUtils uiUtils;
    private UserActiveOrInActiveListener listener;


    public UsersAdapter(Context context, List<User> list, AnimationUtils animationUtils,
                        UserActiveOrInActiveListener listener) {
        this.context = context;
        this.list = list;
        this.animationUtils = animationUtils;
        this.listener = listener;
        uiUtils = new UiUtils(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.nameTv.setText(list.get(position).getFullName());
        holder.emailTv.setText(list.get(position).getEmail());
        holder.phoneTv.setText(StringUtils.formatLocalNumber(list.get(position).getPhone()));

        // Status 0 counts as not verified: the label shows and the whole button row is hidden, so
        // no status change can be started.
        if (list.get(position).getStatus() == 0) {
            holder.notVerifiedTv.setVisibility(View.VISIBLE);
            holder.btnLayout.setVisibility(View.GONE);

        } else if (list.get(position).getStatus() == 1) {
            holder.notVerifiedTv.setVisibility(View.GONE);
            holder.btnLayout.setVisibility(View.VISIBLE);
            backgroundBlueBtn(holder.activeBtn);
            backgroundWhiteBtn(holder.inActiveBtn);
            holder.activeBtn.setTextColor(context.getResources().getColor(R.color.colorWhite));
            holder.inActiveBtn.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.activeBtn.setEnabled(false);
            holder.inActiveBtn.setEnabled(true);

        } else {
            holder.notVerifiedTv.setVisibility(View.GONE);
            holder.btnLayout.setVisibility(View.VISIBLE);
            backgroundBlueBtn(holder.inActiveBtn);
            backgroundWhiteBtn(holder.activeBtn);
            holder.inActiveBtn.setTextColor(context.getResources().getColor(R.color.colorWhite));
            holder.activeBtn.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.activeBtn.setEnabled(true);
            holder.inActiveBtn.setEnabled(false);
        }

        // action 2 asks for inactive and 1 for active, matching the status values tested above;
        // the dialog text is filled with the user's full name.
        holder.inActiveBtn.setOnClickListener(v -> showDialog(position, 2,
                context.getString(R.string.dialog_text_user_inactive, list.get(position).getFullName())));

        holder.activeBtn.setOnClickListener(v -> showDialog(position, 1,
                context.getString(R.string.dialog_text_user_active, list.get(position).getFullName())));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Unselected look: customShape receives colorWhite, then colorPrimary, then the
     * corner_radius_16dp dimension in pixels as getDimension returns it.
     */
    private void backgroundWhiteBtn(View view) {
        animationUtils.customShape(view, context.getResources().getColor(R.color.colorWhite),
                context.getResources().getColor(R.color.colorPrimary),
                context.getResources().getDimension(R.dimen.corner_radius_16dp));

    }

    /**
     * Same call as backgroundWhiteBtn but with colorPrimary for both colours, which marks the
     * button for the user's current status.
     */
    private void backgroundBlueBtn(View view) {
        animationUtils.customShape(view, context.getResources().getColor(R.color.colorPrimary),
                context.getResources().getColor(R.color.colorPrimary),
                context.getResources().getDimension(R.dimen.corner_radius_16dp));
    }

    /**
     * <p>Show generic confirmation dialog before changing the user's status.
     *
     * @param pos     position of the user in the list.
     * @param action  status 1 (active) or 2 (inactive).
     * @param message text shown in the dialog.
     */
    private void showDialog(int pos, int action, String message) {
        // The lambda given with the OK label is what calls listener.onChange with pos and action.
        // The buttons shown here stay as they are until the list is updated and the row is bound
        // again.
        uiUtils.showGenericDialogWithButtons("", message,
                context.getString(R.string.label_ok),
                true,
                (dialog, which) -> listener.onChange(pos, action), null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.r_user_name_tv)
        TextView nameTv;
        @BindView(R.id.r_user_email_tv)
        TextView emailTv;
        @BindView(R.id.r_user_phone_tv)
        TextView phoneTv;
        @BindView(R.id.r_user_not_verified_tv)
        TextView notVerifiedTv;
        @BindView(R.id.r_user_btn_layout)
        LinearLayout btnLayout;
        @BindView(R.id.r_user_active_btn)
        TextView activeBtn;
        @BindView(R.id.r_user_inactive_btn)
        TextView inActiveBtn;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the seven @BindView fields through UsersAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
