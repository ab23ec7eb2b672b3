package com.cn.bravetro.helper.community.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.app.YmApplication;
import com.cn.bravetro.helper.community.model.BaseRecord;

/**
 * Edits the current user's sign, given in the "sign" extra. The save button and leaving with a
 * changed text open the save dialog; SignUpdateCallback returns the new sign with RESULT_OK.
 */
public class EditUserSignActivity extends Activity implements View.OnClickListener {
	final String tag = "EditUserSignActivity";

	Context context;
	/** The save dialog. */
	Dialog dialog;
	ProgressDialog progressDialog;
	EditText signEdit;

	/** The sign as it was on entry. */
	private String originalSign;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_user_sign_layout);
		context = this;
		originalSign = getIntent().getStringExtra("sign");
		signEdit = (EditText) findViewById(R.id.edit_sign);
		resetSignInput(this);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.saveing));
		progressDialog.setCancelable(false);
		dialog = new Dialog(this);
		dialog.setContentView(R.layout.dialog_save_tips_layout);
		((TextView) dialog.findViewById(R.id.dialog_msg)).setText("保存个人签名？");
		dialog.findViewById(R.id.set_ensure).setOnClickListener(new SignSaveClickListener(this));
		dialog.findViewById(R.id.set_cancle).setOnClickListener(new SignCancelClickListener(this));
		findViewById(R.id.set_save).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		dialog.show();
	}

	@Override
	public void onBackPressed() {
		if (signEdit.getText().toString().equals(originalSign == null ? "" : originalSign)) {
			super.onBackPressed();
		} else {
			dialog.show();
		}
	}

	/**
	 * Saves sign on the current user; SignUpdateCallback reports the outcome.
	 */
	static void updateSign(EditUserSignActivity activity, String sign) {
		final BaseRecord user = YmApplication.getCurrentUser();
		user.setSign(sign);
		user.update(activity.context, new SignUpdateCallback(activity, sign));
	}

	/**
	 * Puts the sign from entry back into the input.
	 */
	static void resetSignInput(EditUserSignActivity activity) {
		activity.signEdit.setText(activity.originalSign);
	}
}
