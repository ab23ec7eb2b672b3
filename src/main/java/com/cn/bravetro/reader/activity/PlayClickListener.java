/*
 * Asks its ReaderHelper to play the current entry's sound on click; playSound does nothing when no
 * usable sound file exists.
 */
package com.cn.bravetro.reader.activity;

import android.util.Log;
import android.view.View;

final class PlayClickListener implements View.OnClickListener {
    
    final ReaderHelper helper;
    
    PlayClickListener(ReaderHelper helper){
        this.helper = helper;
    }
    
    @Override
    public final void onClick(View v) {
        Log.d("ReaderHelper", "play click");
        helper.playSound();        
    }
}
