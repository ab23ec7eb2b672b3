/*
 * On submit, sets the activity's timeId to the current time in epoch milliseconds as a decimal
 * string, then publishes the post and dismisses the dialog.
 */
package com.cn.bravetro.helper.community.activity;

import android.view.View;

import java.util.Date;

//提交
final class EditPaopaoSubmitListener implements View.OnClickListener {
	final EditPaopaoActivity activity;
	
	EditPaopaoSubmitListener(EditPaopaoActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Date date = new Date(System.currentTimeMillis());
		activity.timeId = date.getTime() +"";
		
		activity.publishPaopaoInfo();
		activity.dialog.dismiss();
	}
}
