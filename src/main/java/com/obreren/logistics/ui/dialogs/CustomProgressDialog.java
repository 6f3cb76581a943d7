/*
 * Progress dialog that shows a single message. newInstance stores the text in the arguments,
 * onCreateView inflates the layout and, when an activity component is available, binds the
 * TextView and injects. setUp then writes the message, falling back to a loading string.
 */
package com.obreren.logistics.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obreren.logistics.R;
import com.obreren.logistics.di.component.ActivityComponent;

public class CustomProgressDialog extends BaseDialog {

	private static final String KEY_MESSAGE = "message";

	@BindView(R.id.d_progress_tv_message)
	TextView messageTextView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEventStream = false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_progress, container, false);

		ActivityComponent activityComponent = getActivityComponent();
		// View binding and injection both happen only when a component exists; otherwise
		// messageTextView stays unbound.
		if (activityComponent != null) {
			setUnbinder(ButterKnife.bind(this, view));
			activityComponent.inject(this);
		}

		return view;
	}

	@Override
	protected void setUp(View view) {
		// A missing key or a null value, e.g. from newInstance(null), falls back to the
		// msg_loading string.
		String message = getArguments().getString(KEY_MESSAGE, getString(R.string.msg_loading));
		messageTextView.setText(message);
	}

	public void cancel() {
		// cancel only dismisses; it adds no other behaviour.
		this.dismiss();
	}

	public static CustomProgressDialog newInstance(String message) {
		CustomProgressDialog fragment = new CustomProgressDialog();
		Bundle args = new Bundle();
		args.putString(KEY_MESSAGE, message);
		fragment.setArguments(args);
		return fragment;
	}

}
