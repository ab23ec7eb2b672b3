/*
 * Shares its state with helper classes through package-visible fields and static methods that take
 * the activity. A picked picture sets imagePath in onActivityResult, and publishPaopaoInfo decides
 * from it whether to upload before publish. publish takes the post time from time or timeId, so
 * one of them has to be set by the time it runs.
 */
package com.cn.bravetro.helper.community.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bmob.FileUploader;
import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.app.YmApplication;
import com.cn.bravetro.helper.community.model.BaseRecord;
import com.cn.bravetro.helper.community.model.ProfileRecord;
import com.cn.bravetro.helper.community.views.ToastUtil;

/**
 * Writes a new post with an optional picture. Publishing uploads the picture first
 * (EditPaopaoUploadListener), saves the post (EditPaopaoSaveCallback) and links it to the current
 * user (EditPaopaoRelationCallback), which returns it under "add_paopao" with RESULT_OK.
 */
public class EditPaopaoActivity extends Activity implements View.OnClickListener {
	/**
	 * Request code for the gallery pick, checked in onActivityResult.
	 */
	static final int PICK_IMAGE = 2;

	/**
	 * These fields are package-visible, so other classes in this package can read and change them.
	 */
	Context context;
	ProgressDialog progressDialog;
	/** The open confirm dialog: publish, or stamp the post time. */
	Dialog dialog;
	TextView progressText;
	/** Epoch milliseconds of the publish click. */
	String timeId;
	/** Post time in epoch milliseconds as set by the user; timeId stands in while it is unset. */
	String time;

	private EditText contentInput;
	private ImageView imageView;
	private TextView timeText;
	private View loadingView;
	private String imagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_paopao_layout);
		context = this;
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.releaseing));
		progressDialog.setCancelable(false);
		contentInput = (EditText) findViewById(R.id.add_content);
		imageView = (ImageView) findViewById(R.id.image_add);
		progressText = (TextView) findViewById(R.id.image_progress);
		timeText = (TextView) findViewById(R.id.item_content_time);
		loadingView = findViewById(R.id.top_progress);
		imageView.setOnClickListener(this);
		timeText.setOnClickListener(this);
		findViewById(R.id.action_push).setOnClickListener(this);
		progressText.setVisibility(View.GONE);
		// The title bar indicator starts hidden and is shown only while publishing.
		dismissLoading(this);
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();
		if (id == R.id.image_add) {
			startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
		} else if (id == R.id.item_content_time) {
			// Both confirm dialogs use one layout and differ only in their ensure listener.
			showDialog("以当前时间作为发表时间？", new EditPaopaoTimeClickListener(this));
		} else if (id == R.id.action_push) {
			showDialog("确定发表？", new EditPaopaoSubmitListener(this));
		} else {
			// The only other view given this listener is the dialog's cancel button, so this
			// closes the open dialog.
			dialog.dismiss();
		}
	}

	/**
	 * Opens the confirm dialog with msg; its ensure button runs ensure, its cancel button closes it.
	 */
	private void showDialog(String msg, View.OnClickListener ensure) {
		// Each call creates a new Dialog and replaces the reference. Cancel closes only the latest
		// one.
		dialog = new Dialog(this);
		dialog.setContentView(R.layout.dialog_save_tips_layout);
		((TextView) dialog.findViewById(R.id.dialog_msg)).setText(msg);
		dialog.findViewById(R.id.set_ensure).setOnClickListener(ensure);
		dialog.findViewById(R.id.set_cancle).setOnClickListener(this);
		dialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or a missing uri keeps the previous picture and path.
		if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
			imagePath = pathOf(this, data.getData());
			imageView.setImageURI(data.getData());
		}
	}

	/**
	 * File path of a picked image: the path of a file uri, else the media store's data column.
	 */
	static String pathOf(Context context, Uri uri) {
		// A file uri holds the path directly. Other uris are looked up in the media store's DATA
		// column, and a null cursor or an empty result falls back to the uri's own path.
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		final Cursor cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (cursor == null) {
			return uri.getPath();
		}
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : uri.getPath();
		} finally {
			cursor.close();
		}
	}

	/**
	 * Shows the post time, as set in activity.time, under the text.
	 */
	static void applyTime(EditPaopaoActivity activity) {
		// time must be a decimal string of epoch milliseconds, or parseLong throws.
		activity.timeText.setText(DateFormat.format("yyyy-MM-dd HH:mm", Long.parseLong(activity.time)));
	}

	/**
	 * Starts publishing: an empty text is refused, a picked picture is uploaded first.
	 */
	void publishPaopaoInfo() {
		final String content = contentInput.getText().toString().trim();
		// Trimming first means text made only of spaces is refused too.
		if (content.isEmpty()) {
			ToastUtil.show(context, "请输入泡泡内容！");
			return;
		}
		// onCreate made the progress dialog not cancelable, so the user cannot dismiss it while
		// publishing.
		progressDialog.show();
		loadingView.setVisibility(View.VISIBLE);
		if (imagePath == null) {
			publish(content, null);
		} else {
			// With a picture, saving waits for the upload listener, which is given the trimmed
			// text.
			FileUploader.getInstance(context).upload(imagePath, new EditPaopaoUploadListener(this, content));
		}
	}

	/**
	 * Saves the post of the current user with its text, picture url (may be null) and time.
	 */
	void publish(String content, String imageUrl) {
		final BaseRecord user = YmApplication.getCurrentUser();
		final ProfileRecord paopao = new ProfileRecord();
		// ProfileRecord's generic setters carry the post: parent is the author, title the text,
		// subtitle the picture url and summary the time.
		paopao.setParent(user);
		paopao.setTitle(content);
		paopao.setSubtitle(imageUrl);
		// A time set by the user wins over timeId. If both are null, summary is null.
		paopao.setSummary(time != null ? time : timeId);
		// The callback gets the post and the user so it can link them after the save.
		paopao.save(context, new EditPaopaoSaveCallback(this, paopao, user));
	}

	/**
	 * Hides the loading indicator of the title bar.
	 */
	static void dismissLoading(EditPaopaoActivity activity) {
		activity.loadingView.setVisibility(View.GONE);
	}
}
