/*
 * Base activity that sets up a data-binding layout and a ViewModel before running subclass hooks.
 * onCreate makes the status bar transparent, inflates getLayoutId, makes the activity the
 * binding's lifecycle owner, fetches the ViewModel of getViewModelClass and posts the activity
 * into its contextLiveData. It then calls onExtrasLoaded only when the intent carries extras,
 * followed by initView, onViewReady and onDataReady in that order. binding and viewModel stay
 * unset until onCreate, so getBinding and getViewModel throw if used earlier.
 */
package com.dravivia.server.ctswifi.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.startup.ui.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class FreBaseActivity<T extends BaseViewModel, S extends ViewDataBinding> extends AppCompatActivity {
    public S binding;
    public T viewModel;

    public abstract int getLayoutId();

    public abstract Class<T> getViewModelClass();

    public void onExtrasLoaded(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    public abstract void initView();

    public void onViewReady() {
    }

    public void onDataReady() {
    }

    @Override
    public void onBackPressed() {
        // Back presses go through finishScreen, so overriding that one method changes both paths.
        finishScreen();
    }

    public void finishScreen() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getWindow() != null) {
            getWindow().getDecorView().setSystemUiVisibility(1024);
            getWindow().setStatusBarColor(0);
        }

        ViewDataBinding contentView = DataBindingUtil.setContentView(this, getLayoutId());
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, bindLayoutId)");

        Intrinsics.checkNotNullParameter(contentView, "<set-?>");
        binding = (S) contentView;

        // Lets the binding observe LiveData in its layout expressions with this activity's
        // lifecycle.
        getBinding().setLifecycleOwner(this);

        ViewModel viewModel = new ViewModelProvider(this).get(getViewModelClass());
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(viewModelClass)");

        BaseViewModel vm = (BaseViewModel) viewModel;
        Intrinsics.checkNotNullParameter(vm, "<set-?>");
        this.viewModel = (T) vm;

        getViewModel().contextLiveData.setValue(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            onExtrasLoaded(extras);
        }

        initView();
        onViewReady();
        onDataReady();
    }


    public final S getBinding() {
        S s = this.binding;
        if (s != null) {
            return s;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


    public final T getViewModel() {
        T t = this.viewModel;
        if (t != null) {
            return t;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

}
