/*
 * Shared base for screens: onCreate registers the activity with the application, subscribes to its
 * view models' action LiveData, runs initView, wraps the content in a LoadSir load layout and
 * registers with EventBus. View models then drive the screen through numeric action codes. These
 * codes open or close one reused loading dialog, show toasts, finish the screen or set the load
 * layout to success. The title-bar helpers look up tv_title, iv_left, ll_right, tv_right and
 * iv_right in the current layout, and the left and right helpers return early when their view is
 * missing.
 */
package com.zensara.stalls.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.hutool.core.util.StrUtil;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.luck.picture.lib.config.PictureConfig;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.network.action.ActionMessage;
import com.zensara.stalls.network.action.base.BaseAction;
import com.zensara.stalls.util.AppServices;
import com.zensara.stalls.widget.dialog.DialogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * BaseActivity
 */

public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Built on the first loading request and reused afterwards; onDestroy closes it so it is not
     * left attached to a finished window.
     */
    private Dialog loadingDialog;

    /**
     * Assigned in onCreate after initView, so it is still null while initView runs.
     */
    protected LoadService loadService;

    private static List<WeakReference<BaseActivity>> activities = new ArrayList<>();

    /**
     * Requires the current layout to contain tv_title; without it the looked-up view is null and
     * setText throws.
     */
    @CallSuper
    @Override
    public void setTitle(int titleId) {
        ((TextView) findViewById(R.id.tv_title)).setText(titleId);
    }

    public void setTitle(String titleName) {
        ((TextView) findViewById(R.id.tv_title)).setText(titleName);
    }

    /**
     * Sets RESULT_OK before finishing, so a caller that used startActivityForResult receives OK.
     * This is the default click action of the left button and of the right area when no listener
     * is given.
     */
    @CallSuper
    protected void finishOk() {
        this.setResult(RESULT_OK);
        finish();
    }

    /**
     * Consulted only when getViewModels returns null or an empty list.
     */
    protected abstract ViewModel getViewModel();

    protected List<ViewModel> getViewModels() {
        return null;
    }

    /**
     * A non-empty list from getViewModels wins, and getViewModel is then not called. For example,
     * a list of two models observes both, null or empty falls back to the single model, and a null
     * single model means nothing is observed.
     */
    private void observeViewModels() {
        List<ViewModel> models = getViewModels();
        if (models != null && models.size() > 0) {
            observeLiveData(models);
            return;
        }

        ViewModel model = getViewModel();
        if (model != null) {
            models = new ArrayList<>();
            models.add(model);
            observeLiveData(models);
        }
    }

    /**
     * Models that do not implement ActionLiveDataProvider are skipped. Observation is bound to
     * this activity's lifecycle, so callbacks arrive only while it is started and stop when it is
     * destroyed.
     */
    private void observeLiveData(List<ViewModel> models) {
        for (ViewModel model : models) {
            if (model instanceof ActionLiveDataProvider) {
                ActionLiveDataProvider provider = (ActionLiveDataProvider) model;

                // 处理完后重置为0，避免重复响应
                provider.getActionLiveData().observe(this, actionMessage -> {
                    if (actionMessage != null) {
                        // Codes 4, 5 and 200 are not reset. Any code not listed, including the
                        // reset value 0, does nothing.
                        switch (actionMessage.getAction()) {
                            case 1:
                                showLoadingDialog(actionMessage.getMessage());
                                provider.getActionLiveData().setValue(new ActionMessage(0));
                                break;
                            case 2:
                                dismissLoading();
                                provider.getActionLiveData().setValue(new ActionMessage(0));
                                break;
                            case 4:
                                finish();
                                break;
                            // Unlike code 4, the caller receives RESULT_OK.
                            case 5:
                                setResult(RESULT_OK);
                                finish();
                                break;
                            case 200:
                                loadService.showSuccess();
                                break;
                            case 3:
                                showToast(actionMessage.getMessage());
                                provider.getActionLiveData().setValue(new ActionMessage(0));
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * The message reaches DialogUtils only when the dialog is first built; later calls reuse that
     * dialog as it is. A dialog that is already showing is not shown twice. Back cancels it;
     * touches outside do not.
     */
    @CallSuper
    protected void showLoadingDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.dialog(this, message);
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            DialogUtils.closeDialog(loadingDialog);
        }
    }

    @CallSuper
    protected void showLoading() {
        showLoadingDialog(null);
    }

    /**
     * The activity only receives touches that no view consumed. A down press on such an area hides
     * the soft keyboard of the focused view, and the event is still passed to the superclass.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * If building or showing the toast throws, a Looper is prepared on the current thread and the
     * toast is made again. Looper.loop then keeps that thread processing messages instead of
     * returning.
     */
    protected void showToast(String message) {
        Toast toast;
        try {
            toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
            Looper.prepare();
            toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
            toast.show();
            Looper.loop();
        }
    }

    /**
     * Finishes without setting a result, so the caller gets RESULT_CANCELED, whereas the left
     * button's default uses finishOk.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * 左边按钮是否显示
     * <p>
     *
     * @param show 是否显示
     */
    public void setLeftBack(boolean show) {
        setLeftBackInternal(show, null);
    }

    /**
     * 左边按钮点击事件
     *
     * @param click 按钮点击时间响应
     */
    public void setLeftBack(View.OnClickListener click) {
        setLeftBackInternal(true, click);
    }

    /**
     * Returns when the layout has no iv_left. A null listener installs finishOk, so
     * setLeftBack(false) hides the button but still sets that click action.
     */
    private void setLeftBackInternal(boolean show, View.OnClickListener click) {
        if (findViewById(R.id.iv_left) == null) {
            return;
        }
        ImageView imageView = findViewById(R.id.iv_left);

        if (show) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        if (click != null) {
            imageView.setOnClickListener(click);
        } else {
            imageView.setOnClickListener(v -> finishOk());
        }
    }

    /**
     * 设置右侧按钮是否显示
     * <p>
     *
     * @param show
     */
    public void setRightClick(boolean show) {
        setRightInternal(show, null, null, null);
    }

    /**
     * 右侧文字
     *
     * @param text  文本
     */
    public void setRightText(String text) {
        setRightInternal(true, text, null, null);
    }

    /**
     * Right内部方法
     *
     * @param show  是否显示
     * @param text  右侧文本
     * @param icon  图标文件ID
     * @param click 当前View点击事件
     */
    private void setRightInternal(boolean show, String text, Integer icon, View.OnClickListener click) {
        // Returns early when the layout has no ll_right. Null or empty text clears tv_right, a
        // null icon keeps whatever image iv_right already has, and a null listener makes a click
        // on the whole right area call finishOk.
        if (findViewById(R.id.ll_right) == null) {
            return;
        }

        View view = findViewById(R.id.ll_right);
        if (show) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        if (!StrUtil.isEmpty(text)) {
            ((TextView) findViewById(R.id.tv_right)).setText(text);
        } else {
            ((TextView) findViewById(R.id.tv_right)).setText("");
        }

        if (icon != null) {
            ((ImageView) findViewById(R.id.iv_right)).setImageResource(icon);
        }

        if (click != null) {
            view.setOnClickListener(click);
        } else {
            view.setOnClickListener(v -> finishOk());
        }
    }


    /**
     * 右文本内容及点击响应
     * <p>
     *
     * @param text  按钮文本内容
     * @param click 当前View点击事件
     */
    public void setRightClick(String text, View.OnClickListener click) {
        setRightInternal(true, text, null, click);
    }

    /**
     * 设置右侧按钮点击
     * <p>
     *
     * @param click 当前View点击事件
     */
    public void setRightClick(Integer icon, View.OnClickListener click) {
        setRightInternal(true, null, icon, click);
    }

    /**
     * 设置右侧按钮事件，包括文本与点击事件
     * <p>
     *
     * @param text  文本
     * @param icon  图标ID
     * @param click 当前View点击事件
     */
    public void setRightClick(String text, Integer icon, View.OnClickListener click) {
        setRightInternal(true, text, icon, click);
    }


    /**
     * 开始一个Activity
     *
     * @param c
     * @param requestCode 请求码
     */
    public void startActivityForResult(Class c, int requestCode) {
        // Builds an explicit intent for class c; the outcome returns through onActivityResult with
        // the same requestCode.
        Intent intent = new Intent(this, c);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StallsApplication.getApplication().addActivity(this);

        // Observers are attached before initView, so actions a subclass triggers there are
        // delivered once the activity reaches the started state.
        observeViewModels();

        initView();

        // Wraps the activity content in a LoadSir layout whose retry calls onNetReload, and starts
        // it in the success state.
        loadService = LoadSir.getDefault().register(this, this::onNetReload);
        loadService.showSuccess();

        // Overridable hook; by default it repeats showSuccess.
        showLoadSuccess();

        // The isRegistered check stops a second registration of the same subscriber, which
        // EventBus rejects. Registration is allowed because onEventMainThread provides the
        // @Subscribe method that EventBus requires.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closing the dialog here keeps it from outliving the destroyed window.
        dismissLoading();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected void onNetReload(View v) {
    }


    /**
     * Empty by default; subclasses override it to receive BaseAction events on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseAction action) {
    }

    protected void showLoadSuccess() {
        loadService.showSuccess();
    }

    /**
     * By default shows the left button with finishOk as its click action; overrides must call
     * super.
     */
    @CallSuper
    protected void initView() {
        setLeftBack(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for the picture selector's request code go to the picture
        // service; all other results are handled only by the superclass.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            //图片、视频、音频选择结果回调
            AppServices.getPicture().create(this).onActivityResult(requestCode, resultCode, data);
        }
    }
}
