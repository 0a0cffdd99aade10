package com.zalvivex.Base.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Older fragment base: inflates getContentView() and hands the new view to onViewLoaded before
 * returning it.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getContentView();

    public abstract void onViewLoaded(View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentView(), container, false);
        onViewLoaded(view);
        return view;
    }
}
