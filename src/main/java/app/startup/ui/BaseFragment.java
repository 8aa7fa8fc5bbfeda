/*
 * Base for data-bound fragments. onCreateView inflates the subclass layout, gets a fragment-scoped
 * ViewModel and hands it the current Context. It then calls initData, setupViews, setupObservers
 * and onReady in that order before returning the binding root. onDestroyView clears the Context
 * again, so the ViewModel holds it only while the view exists. Subclasses must supply getLayoutId,
 * getViewModelClass and initData; the other hooks do nothing by default.
 */
package app.startup.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base Fragment - Fragment基类，基于DataBinding和ViewModel
 *
 * @param <T> ViewModel类型，必须继承BaseViewModel
 * @param <S> 布局对应的绑定类
 */
public abstract class BaseFragment<T extends BaseViewModel, S extends ViewDataBinding> extends Fragment {
    
    /**
     * 布局绑定实例
     */
    public S binding;

    /**
     * ViewModel实例
     */
    public T viewModel;

    /**
     * Throws UninitializedPropertyAccessException if read before onCreateView has run.
     */
    public final S getBinding() {
        S binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Also throws until onCreateView has created the ViewModel, which includes any call from a
     * constructor or onCreate.
     */
    public final T getViewModel() {
        T viewModel = this.viewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        
        // 创建绑定实例
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, bindLayoutId, container, false)");
        Intrinsics.checkNotNullParameter(inflate, "<set-?>");
        this.binding = (S) inflate;

        // 创建ViewModel实例
        ViewModel viewModel = new ViewModelProvider(this).get(getViewModelClass());
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(viewModelClass)");
        Intrinsics.checkNotNullParameter((BaseViewModel) viewModel, "<set-?>");
        this.viewModel = (T) viewModel;
        
        // 设置Context上下文到ViewModel
        Context context = getContext();
        // getContext() may be null if the fragment is not attached; setValue must run on the main
        // thread, as onCreateView does.
        getViewModel().contextLiveData.setValue(context);

        // 处理Fragment参数
        Bundle arguments = getArguments();
        if (arguments != null) {
            Intrinsics.checkNotNullParameter(arguments, "bundle");
        }
        
        // initData runs first, so views and observers are set up after whatever it prepares.
        initData();        // 初始化数据
        setupViews();      // 设置视图监听器
        setupObservers();  // 设置LiveData观察者
        onReady();         // Fragment准备就绪回调
        
        // 返回根视图
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clearing after super leaves the ViewModel with a Context only between onCreateView and
        // onDestroyView; if onCreateView never ran, getViewModel throws here.
        super.onDestroyView();
        
        // 清空ViewModel中的上下文引用
        getViewModel().contextLiveData.setValue(null);
    }

    /**
     * 布局资源ID
     */
    public abstract int getLayoutId();

    /**
     * ViewModel的Class类型
     */
    public abstract Class<T> getViewModelClass();

    /**
     * 设置视图监听器，可选实现
     */
    public void setupViews() {}

    /**
     * 设置LiveData观察者，可选实现
     */
    public void setupObservers() {}

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * Fragment准备就绪回调，可选实现
     */
    public void onReady() {}
}
