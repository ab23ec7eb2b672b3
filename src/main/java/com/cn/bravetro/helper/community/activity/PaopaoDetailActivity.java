package com.cn.bravetro.helper.community.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.model.Pointer;
import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.model.BaseRecord;
import com.cn.bravetro.helper.community.model.ProfileRecord;
import com.cn.bravetro.helper.community.model.ProjectRecord;

/**
 * One post with its comments, newest first, five a page. The post comes in the "paopao_detail"
 * extra; new comments are linked to it through its attachment relation.
 */
public class PaopaoDetailActivity extends Activity implements View.OnClickListener {
	final String tag = "PaopaoDetailActivity";
	/** Comments per page; a shorter page ends the list. */
	static final int PAGE_SIZE = 5;

	Context context;
	ProfileRecord paopao;
	CommentAdapter commentAdapter;
	View footerView;
	Button loadMoreButton;
	EditText commentInput;
	ImageView contentImage;
	ProgressDialog progressDialog;
	/** Index of the comment page asked for last. */
	int pageIndex = 0;
	boolean keyboardVisible = false;

	private TextView contentText;
	private TextView noCommentTip;
	private boolean detailExpanded = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paopaodetail_layout);
		context = this;
		paopao = (ProfileRecord) getIntent().getSerializableExtra("paopao_detail");

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.pushing));
		progressDialog.setCancelable(false);

		final BaseRecord user = paopao.getParent();
		final ImageView userIcon = (ImageView) findViewById(R.id.item_user_icon);
		Images.loader().displayImage(user == null ? null : user.getAvatar(), userIcon, Images.avatarOptions());
		userIcon.setOnClickListener(new AuthorClickListener(this));
		((TextView) findViewById(R.id.item_user_name)).setText(user == null ? "" : user.getDescription());
		((TextView) findViewById(R.id.item_content_time)).setText(paopao.getCreatedAt());
		contentText = (TextView) findViewById(R.id.item_content_text);
		contentText.setText(paopao.getTitle());
		contentText.setMaxLines(5);
		contentText.setOnClickListener(new DetailActionListener(this));
		contentImage = (ImageView) findViewById(R.id.item_content_image);
		if (paopao.getSubtitle() == null || paopao.getSubtitle().isEmpty()) {
			contentImage.setVisibility(View.GONE);
		} else {
			Images.loader().displayImage(paopao.getSubtitle(), contentImage, new ImageLoadListener(this));
			contentImage.setOnClickListener(new PaopaoImageClickListener(this));
		}
		findViewById(R.id.item_action_like).setOnClickListener(new NoOpClickListener(this));
		findViewById(R.id.item_action_share).setOnClickListener(new NoOpClickListener(this));
		findViewById(R.id.item_action_comment).setOnClickListener(this);

		noCommentTip = (TextView) findViewById(R.id.noCommtentTip);
		commentInput = (EditText) findViewById(R.id.comment_content);
		findViewById(R.id.comment_commit).setOnClickListener(new CommentSubmitListener(this));

		loadMoreButton = new Button(this);
		loadMoreButton.setText("更多评论");
		loadMoreButton.setOnClickListener(this);
		footerView = loadMoreButton;
		final ListView commentList = (ListView) findViewById(R.id.comment_list);
		commentList.addFooterView(footerView);
		commentAdapter = new CommentAdapter(this);
		commentList.setAdapter(commentAdapter);
		updateFooter(footerView);
		fetchComments();
	}

	/**
	 * The comment action opens the keyboard on the input; the footer button asks for the next page.
	 */
	@Override
	public void onClick(View v) {
		if (v == loadMoreButton) {
			pageIndex++;
			fetchComments();
		} else {
			showKeyboard();
		}
	}

	/**
	 * Asks for page pageIndex of the comments linked to the post; CommentListCallback shows them.
	 */
	void fetchComments() {
		final BmobQuery<ProjectRecord> query = new BmobQuery<ProjectRecord>();
		query.whereRelatedTo("attachment", new Pointer(paopao));
		query.include("owner");
		query.orderBy("-createdAt");
		query.setLimit(PAGE_SIZE);
		query.setSkip(pageIndex * PAGE_SIZE);
		query.findObjects(context, new CommentListCallback(this));
	}

	/**
	 * Saves a comment by user on the post; CommentSubmitCallback then links it to the post.
	 */
	void updateComment(BaseRecord user, String message) {
		final ProjectRecord comment = new ProjectRecord();
		comment.setOwner(user);
		comment.setLabel(message);
		comment.setExtra(paopao);
		comment.save(context, new CommentSubmitCallback(this, comment));
	}

	/**
	 * Shows the footer under a non-empty list and the no-comment tip in place of an empty one.
	 */
	void updateFooter(View footer) {
		final boolean empty = commentAdapter.getCount() == 0;
		footer.setVisibility(empty ? View.GONE : View.VISIBLE);
		noCommentTip.setVisibility(empty ? View.VISIBLE : View.GONE);
	}

	/**
	 * Switches the post text between its first five lines and the whole text.
	 */
	void toggleDetail() {
		detailExpanded = !detailExpanded;
		contentText.setMaxLines(detailExpanded ? Integer.MAX_VALUE : 5);
	}

	void showKeyboard() {
		commentInput.requestFocus();
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(commentInput, 0);
		keyboardVisible = true;
	}

	void hideKeyboard() {
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(commentInput.getWindowToken(), 0);
		keyboardVisible = false;
	}
}
