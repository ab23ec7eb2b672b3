package com.cn.bravetro.helper.community.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.model.BaseRecord;
import com.cn.bravetro.helper.community.proxy.UserProxy;

/**
 * Profile of another user, given in the "user" extra: avatar, nick, sign and sex, with links to
 * the user's fans, focus and posts, whose counts UserProxy fetches, and a button that adds the user
 * to the signed-in user's focus.
 */
public class OtherUserInfoActivity extends Activity implements View.OnClickListener {
	private BaseRecord user;
	private UserProxy proxy;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.other_userinfo_layout);
		user = (BaseRecord) getIntent().getSerializableExtra("user");
		Images.loader().displayImage(user.getAvatar(), (ImageView) findViewById(R.id.user_icon_image), Images.avatarOptions());
		((TextView) findViewById(R.id.user_nick_text)).setText(user.getDescription());
		((TextView) findViewById(R.id.user_sign_text)).setText(user.getSign());
		((ImageView) findViewById(R.id.user_sex_icon)).setImageResource(
				Boolean.TRUE.equals(user.getSex()) ? R.drawable.ic_sex_male : R.drawable.ic_sex_female);
		proxy = new UserProxy(this);
		proxy.setFansCountListener(new CountTextListener((TextView) findViewById(R.id.user_fans_text)));
		proxy.setFocusCountListener(new CountTextListener((TextView) findViewById(R.id.user_focus_text)));
		proxy.setPaoPaoCountListener(new CountTextListener((TextView) findViewById(R.id.user_paopao_text)));
		proxy.setUserInfoListener(new FocusToastListener(this));
		proxy.queryFansCount(user);
		proxy.queryFocusCount(user);
		proxy.queryUser(user.getObjectId());
		findViewById(R.id.user_fans).setOnClickListener(this);
		findViewById(R.id.user_focus).setOnClickListener(this);
		findViewById(R.id.user_paopao).setOnClickListener(this);
		findViewById(R.id.user_is_focus).setOnClickListener(this);
	}

	/**
	 * Opens the fans, focus or post list of this user, or follows this user.
	 */
	@Override
	public void onClick(View v) {
		final int id = v.getId();
		if (id == R.id.user_is_focus) {
			proxy.updateUser(user);
			return;
		}
		final Intent intent = new Intent();
		intent.putExtra("user", user);
		intent.setClass(this, id == R.id.user_fans ? FansListActivity.class
				: id == R.id.user_focus ? FocusListActivity.class : UserPaopaoListActivity.class);
		startActivity(intent);
	}
}
