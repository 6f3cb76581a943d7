/*
 * Connects UserFragment's three @BindView fields and its fab click handler to views found under
 * the given source view, and undoes this in unbind. The constructor looks up each id and fails if
 * it is missing. unbind clears the fields and the click listener, and it throws if it is called a
 * second time.
 */
package com.obreren.logistics.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.EmptyView;

public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;

  /**
   * Keeps the fab view so that unbind can remove its click listener.
   */
  private View view7f0a01f3;

  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fu_user_rv_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'addUserBtn' and method 'addUserBtnClick'");
    target.addUserBtn = Utils.castView(view, R.id.fab, "field 'addUserBtn'", FloatingActionButton.class);
    view7f0a01f3 = view;
    // Taps are passed to addUserBtnClick through ButterKnife's debouncing listener, which drops
    // rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addUserBtnClick();
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first, so a second call to unbind reaches the exception above.
    this.target = null;

    target.recyclerView = null;
    target.addUserBtn = null;
    target.emptyView = null;

    view7f0a01f3.setOnClickListener(null);
    view7f0a01f3 = null;
  }
}
