package com.zalvivex.Base.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base for the app's fragments. The view is inflated from getContentView(); once it exists the
 * status bar is set up and initView, initListener and initData run in that order, so each can use
 * getView() and requireView(). Tab fragments are hidden and shown, so showing one again reapplies
 * its status bar.
 */
public abstract class NewBaseFragment extends Fragment {

    public abstract int getContentView();

    public abstract void initView();

    public void initListener() {}

    public void initData() {}

    /**
     * Does nothing by default, so a fragment inside another screen leaves that screen's status bar
     * as it is. Tab fragments override it with ImmersionBar.with(this).
     */
    public void initImmersionBar() {}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getContentView(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initImmersionBar();
        initView();
        initListener();
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initImmersionBar();
        }
    }
}
