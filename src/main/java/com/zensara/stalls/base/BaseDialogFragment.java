/*
 * Base for dialog fragments. Subclasses inflate their view through a two-argument onCreateView and
 * supply a view model. The title and back helpers look up the shared header views inside that
 * view.
 */
package com.zensara.stalls.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;

import com.zensara.stalls.R;

/**
 * 对话框式 Fragment 基类，带标题栏（layout_header_common）的设置方法
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * 加载布局
     */
    protected abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    /**
     * Nothing in this base class calls it. It only fixes the signature that subclasses must
     * provide.
     */
    protected abstract ViewModel getViewModel();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The saved state bundle is dropped, so subclasses that need it must read it elsewhere.
        return onCreateView(inflater, container);
    }

    /**
     * The title-bar setters need the view, so they work from onViewCreated on.
     */
    public void setTitle(String titleName) {
        ((TextView) getView().findViewById(R.id.tv_title)).setText(titleName);
    }

    /**
     * 左边按钮点击事件
     */
    public void setLeftBack(View.OnClickListener click) {
        // Any earlier listener on iv_left is replaced.
        getView().findViewById(R.id.iv_left).setOnClickListener(click);
    }
}
