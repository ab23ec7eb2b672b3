package com.cn.bravetro.helper.community.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bmob.FileUploader;
import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.app.YmApplication;
import com.cn.bravetro.helper.community.model.BaseRecord;

/**
 * The current user's own profile: avatar and sex (through a choice dialog), nick (through an
 * input dialog) and sign (through EditUserSignActivity). Each change is saved on the user and
 * broadcast by its callback.
 */
public class EditUserInfoActivity extends Activity implements View.OnClickListener {
	static final int PICK_AVATAR = 1;
	static final int EDIT_SIGN = 2;

	Context context;
	BaseRecord currentUser;
	/** The nick input dialog. */
	Dialog dialog;
	TextView nickText;

	private TextView signText;
	private ImageView avatarView;
	private ImageView sexView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_userinfo_layout);
		context = this;
		currentUser = YmApplication.getCurrentUser();
		avatarView = (ImageView) findViewById(R.id.user_icon_image);
		sexView = (ImageView) findViewById(R.id.user_sex_icon);
		nickText = (TextView) findViewById(R.id.user_nick_text);
		signText = (TextView) findViewById(R.id.user_sign_text);
		nickText.setText(currentUser.getDescription());
		signText.setText(currentUser.getSign());
		Images.loader().displayImage(currentUser.getAvatar(), avatarView, Images.avatarOptions());
		showSex();
		findViewById(R.id.user_icon).setOnClickListener(this);
		findViewById(R.id.user_nick).setOnClickListener(this);
		findViewById(R.id.user_sign).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();
		if (id == R.id.user_icon) {
			new AlertDialog.Builder(this)
					.setItems(new String[] { "更换头像", "更换性别" }, new EditUserInfoDialogClickListener(this))
					.show();
		} else if (id == R.id.user_nick) {
			dialog = new Dialog(this);
			dialog.setContentView(R.layout.edit_dialog_layout);
			final EditText nickEdit = (EditText) dialog.findViewById(R.id.edit_nick);
			nickEdit.setText(nickText.getText());
			dialog.findViewById(R.id.set_ensure).setOnClickListener(new NickInputClickListener(this, nickEdit));
			dialog.findViewById(R.id.set_cancle).setOnClickListener(new DialogDismissClickListener(this));
			dialog.show();
		} else {
			final Intent intent = new Intent(this, EditUserSignActivity.class);
			intent.putExtra("sign", signText.getText().toString());
			startActivityForResult(intent, EDIT_SIGN);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		if (requestCode == EDIT_SIGN) {
			signText.setText(data.getStringExtra("sign"));
			currentUser = YmApplication.getCurrentUser();
		} else if (requestCode == PICK_AVATAR && data.getData() != null) {
			avatarView.setImageURI(data.getData());
			FileUploader.getInstance(context).upload(EditPaopaoActivity.pathOf(context, data.getData()), new UserInfoUploadListener(this));
		}
	}

	/**
	 * Lets the user pick a new avatar from the gallery; the pick is uploaded in onActivityResult.
	 */
	static void changeAvatar(EditUserInfoActivity activity) {
		activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_AVATAR);
	}

	/**
	 * Switches the user's sex between male and female and saves it.
	 */
	static void changeSex(EditUserInfoActivity activity) {
		activity.currentUser.setSex(!Boolean.TRUE.equals(activity.currentUser.getSex()));
		activity.showSex();
		activity.currentUser.update(activity.context, new SexUpdateCallback(activity));
	}

	/**
	 * Saves nick as the user's nick and closes the input dialog; the label follows on success.
	 */
	static void updateNick(EditUserInfoActivity activity, String nick) {
		activity.dialog.dismiss();
		activity.currentUser.setDescription(nick);
		activity.currentUser.update(activity.context, new NickUpdateCallback(activity, nick));
	}

	/**
	 * Saves the uploaded avatar's signed url on the user.
	 */
	static void updateAvatar(EditUserInfoActivity activity, String avatarUrl) {
		activity.currentUser.setAvatar(avatarUrl);
		activity.currentUser.update(activity.context, new AvatarUpdateCallback(activity));
	}

	/** Male (true) shows the male icon; female or unset shows the female one. */
	private void showSex() {
		sexView.setImageResource(Boolean.TRUE.equals(currentUser.getSex()) ? R.drawable.ic_sex_male : R.drawable.ic_sex_female);
	}
}
