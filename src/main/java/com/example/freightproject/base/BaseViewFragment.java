/*
 * Fragment counterpart of BaseViewActivity. onCreateView inflates the layout through data binding
 * and keeps the binding. onViewCreated then runs bindViewMode, initView and initData, in that
 * order.
 */
package com.example.freightproject.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseViewFragment<B extends ViewDataBinding> extends Fragment {

    /**
     * Null until onCreateView runs, and replaced each time the view is created again.
     */
    protected B bind;

    public B getBind() {
        return bind;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself. Attaching it here as well would add it twice.
        bind = DataBindingUtil.inflate(inflater, initLayout(), container, false);
        return bind.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViewMode();
        initView();
        initData();
    }

    protected abstract int initLayout();

    protected abstract void bindViewMode();

    protected abstract void initView();

    protected abstract void initData();
}
