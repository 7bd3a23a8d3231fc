/*
 * Closing page of the stall verification flow. It closes the four step activities through the
 * application's closeActivity, shows a completion layout with no view model, and finishes itself
 * three seconds later.
 */
package com.zensara.stalls.activity.verify;

import android.os.Bundle;
import android.os.Handler;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.binding.VerifyCompleteBinding;

public class VerifyComleteActivity extends BaseActivity {

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        VerifyCompleteBinding binding = DataBindingUtil.setContentView(this,R.layout.activity_verify_comlete);
        super.onCreate(savedInstanceState);
        qiu.niorgai.StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
        qiu.niorgai.StatusBarCompat.changeToLightStatusBar(this);
        setTitle("完善信息");
        // The back arrow is hidden because the step pages beneath this screen are closed right
        // after.
        setLeftBack(false);
        StallsApplication.getApplication().closeActivity(VerifyFirstActivity.class);
        StallsApplication.getApplication().closeActivity(VerifySecondActivity.class);
        StallsApplication.getApplication().closeActivity(VerifyThirdActivity.class);
        StallsApplication.getApplication().closeActivity(VerifyFourActivity.class);
        //返回上一个页面
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();//延迟销毁当前页面
            }
        }, 3000);

    }

}
