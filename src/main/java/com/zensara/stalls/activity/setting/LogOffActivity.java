/*
 * Shows the log-off layout; getViewModel returns null, so no view model backs this screen.
 */
package com.zensara.stalls.activity.setting;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.zensara.stalls.R;
import com.zensara.stalls.base.BaseActivity;

public class LogOffActivity extends BaseActivity {

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_off);
    }
}
