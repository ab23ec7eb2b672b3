/*
 * On each click of the bound view, starts StartActivity from the reader activity with an explicit
 * intent.
 */
package com.cn.bravetro.reader.activity;

import android.content.Intent;
import android.view.View;

import com.cn.bravetro.helper.community.activity.StartActivity;

final class StartActivityClickListener implements View.OnClickListener {
  final ReaderActivity activity;
  
  StartActivityClickListener(ReaderActivity activity){
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View v) {
    Intent intent = new Intent(activity, StartActivity.class);
    activity.startActivity(intent);       
  }
}
