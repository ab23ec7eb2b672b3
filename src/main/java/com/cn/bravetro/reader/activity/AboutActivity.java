/*
 * Shows the about screen: it keeps the application object as SysData, inflates the about layout,
 * hides the update button and wires the website and back buttons through UiTool helpers.
 */
package com.cn.bravetro.reader.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.app.SysData;
import com.cn.bravetro.helper.app.UiTool;

public class AboutActivity extends Activity {
    private SysData sysData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sysData = (SysData) getApplication();
        setContentView(R.layout.about);
        // 先隐藏更新按钮。
        findViewById(R.id.about_update_btn).setVisibility(View.GONE);
        // UiTool attaches the handlers and gets this activity as the context.
        UiTool.bindWebsiteListener(this,
                findViewById(R.id.about_about_btn));
        UiTool.bindCloseListener(this, findViewById(R.id.title_back));
    }
}
