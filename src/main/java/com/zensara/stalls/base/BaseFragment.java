/*
 * Fragment counterpart of the base activity. onCreate attaches view-model action observers, and
 * onCreateView inflates the subclass layout, wraps it in a LoadSir layout and registers with
 * EventBus. onViewCreated then sets the success state and tries lazy loading. lazyLoad runs only
 * once the view exists and setUserVisibleHint has reported the fragment visible, so whichever of
 * those callbacks comes second fires it. Title and right-area helpers search only inside rootView.
 */
package com.zensara.stalls.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.hutool.core.util.StrUtil;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.zensara.stalls.R;
import com.zensara.stalls.network.action.ActionMessage;
import com.zensara.stalls.network.action.base.BaseAction;
import com.zensara.stalls.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础Fragment
 */
public abstract class BaseFragment extends RxFragment {
    /**
     * The inflated subclass layout, not the LoadSir wrapper returned to the framework.
     */
    protected View rootView;
    protected FragmentActivity activity;
    /**
     * Changed only by setUserVisibleHint; if the host never calls it, this stays false and
     * lazyLoad never runs.
     */
    protected boolean isVisibleToUser;
    protected boolean isViewCreated;
    /**
     * Built with getContext on the first loading action, reused afterwards and closed in
     * onDestroy.
     */
    private Dialog loadingDialog;

    protected LoadService loadService;

    /**
     * 加载布局
     */
    protected abstract View inflateContentView(LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * EventBus is unregistered here and registered again in the next onCreateView, so a fragment
     * whose view is recreated keeps a single registration.
     */
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        isViewCreated = false;
        super.onDestroyView();
    }

    /**
     * Returns null before onCreateView or when the id is absent, so callers must handle null.
     */
    protected <T extends View> T findViewById(int viewId) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(viewId);
    }

    /**
     * Visibility alone does not load anything; tryLazyLoad still waits for the view. For example,
     * a true hint before onCreateView does nothing, and onViewCreated then triggers the load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            tryLazyLoad();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initLoadSir();

        tryLazyLoad();
    }

    @CallSuper
    protected void initLoadSir() {
        // Runs after onCreateView, so loadService is already set.
        loadService.showSuccess();
    }

    protected void onNetReload(View v) {
    }

    /**
     * The load repeats every time both flags are true, for example each time the fragment becomes
     * visible again while its view exists.
     */
    protected void tryLazyLoad() {
        if (isViewCreated && isVisibleToUser) {
            lazyLoad();
        }
    }

    /**
     * 懒加载资源 当fragment显示时会加载
     */
    protected void lazyLoad() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflateContentView(inflater, container);
        loadService = LoadSir.getDefault().register(rootView, this::onNetReload);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Reset to false in onDestroyView, so a visibility change calls lazyLoad only with a view.
        isViewCreated = true;

        // The framework receives the LoadSir wrapper that contains rootView.
        return loadService.getLoadLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        dismissLoading();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Observers use the fragment itself as lifecycle owner, so they stay attached across view
        // recreation until the fragment is destroyed.
        observeViewModels();
    }

    protected abstract ViewModel getViewModel();

    protected List<ViewModel> getViewModels() {
        return null;
    }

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

    private void observeLiveData(List<ViewModel> models) {
        for (ViewModel model : models) {
            if (model instanceof ActionLiveDataProvider) {
                ActionLiveDataProvider provider = (ActionLiveDataProvider) model;

                provider.getActionLiveData().observe(this, actionMessage -> {
                    if (actionMessage != null) {
                        // Only codes 1, 2, 3 and 200 are handled, and only code 3 is reset to 0;
                        // the finish codes 4 and 5 have no effect here.
                        switch (actionMessage.getAction()) {
                            case 1:
                                showLoadingDialog(actionMessage.getMessage());
                                break;
                            case 2:
                                dismissLoading();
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

    protected void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The message is used only when the dialog is first built; later calls reuse it.
     */
    private void showLoadingDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.dialog(getContext(), message);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseAction action) {

    }

    /**
     * Needs rootView to contain tv_title; otherwise findViewById returns null and setText throws.
     */
    public void setTitle(int titleId) {
        ((TextView) findViewById(R.id.tv_title)).setText(titleId);
    }

    public void setTitle(String titleName) {
        ((TextView) findViewById(R.id.tv_title)).setText(titleName);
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
     * Right内部方法
     *
     * @param show  是否显示
     * @param text  右侧文本
     * @param icon  图标文件ID
     * @param click 当前View点击事件
     */
    private void setRightInternal(boolean show, String text, Integer icon, View.OnClickListener click) {
        // Unlike the activity version, a null listener leaves any earlier click listener on
        // ll_right in place. Null or empty text clears tv_right, and a null icon keeps the current
        // image.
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
        }
    }
}
