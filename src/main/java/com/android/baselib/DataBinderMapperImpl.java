/*
 * Every lookup answers with an empty result. It gives no binder for any view or layout id, no
 * layout for any tag, and no name for any BR id.
 */
package com.android.baselib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The data-binding mapper of the com.android.baselib module. The module has no layouts of its own,
 * so it maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is never a valid resource id, so it stands for "no layout".
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
