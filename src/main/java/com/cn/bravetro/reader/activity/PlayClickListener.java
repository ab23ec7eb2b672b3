package com.cn.bravetro.reader.activity;

import android.util.Log;
import android.view.View;

final class PlayClickListener implements View.OnClickListener {
    
    final ReaderHelper helper;
    
    PlayClickListener(ReaderHelper h){
        this.helper = h;
    }
    
    @Override
    public final void onClick(View v) {
        Log.d("ReaderHelper", "play click");
        helper.playSound();        
    }
}
