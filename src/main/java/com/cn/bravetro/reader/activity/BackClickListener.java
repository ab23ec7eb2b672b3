/*
 * Closes the reader screen when the bound view is clicked, by finishing the activity it holds.
 */
package com.cn.bravetro.reader.activity;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    
    final ReaderActivity activity;
    
    BackClickListener(ReaderActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
