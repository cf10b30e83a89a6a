/*
 * Screens call setToolBar after setting a layout that holds title_bar. A tap on the bar's left
 * control then reaches onLeftClick, which finishes the activity.
 */
package com.prinevia.dept.app;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.bar.TitleBar;
import com.prinevia.dept.R;

/**
 * Base of the app's screens. setToolBar listens to the layout's TitleBar; its back control
 * closes the screen.
 */
public class BaseAppActivity extends AppCompatActivity implements TitleBar.OnTitleBarListener {

    protected void setToolBar() {
        TitleBar titleBar = findViewById(R.id.title_bar);
        // A layout without title_bar is skipped rather than failing.
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this);
        }
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }
}
