/*
 * Extends BaseFragment so that a child fragment also holds the ViewModel scoped to its host
 * activity, which lets the fragments of one activity share that instance. onCreateView gets that
 * ViewModel from the activity's provider before running BaseFragment's setup. As a result it is
 * already available when initData, setupViews, setupObservers and onReady run.
 */
package app.startup.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base Child Fragment - 子Fragment基类，可访问Activity级别的ViewModel
 *
 * @param <Parent> Activity级别的ViewModel类型
 * @param <T> 当前Fragment的ViewModel类型
 * @param <S> 布局对应的绑定类
 */
public abstract class BaseChildFragment<Parent extends BaseViewModel, T extends BaseViewModel, S extends ViewDataBinding>
        extends BaseFragment<T, S> {
            
    // Activity级别的ViewModel实例
    public Parent activityViewModel;

    /**
     * Throws UninitializedPropertyAccessException if read before onCreateView, or if the fragment
     * had no activity at that point.
     */
    public final Parent getActivityViewModel() {
        Parent activityViewModel = this.activityViewModel;
        if (activityViewModel != null) {
            return activityViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
        throw null;
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        FragmentActivity activity = getActivity();
        // With no attached activity the field is left unset and only the BaseFragment setup runs.
        if (activity != null) {
            ViewModel viewModel = new ViewModelProvider(activity).get(getParentViewModelClass());
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(it).get(parentViewModelClass)");
            Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
            this.activityViewModel = (Parent) viewModel;
        }

        // The assignment has to come before this call, because BaseFragment.onCreateView invokes
        // the subclass hooks that may read getActivityViewModel.
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    /**
     * Activity级别ViewModel的Class类型
     */
    public abstract Class<Parent> getParentViewModelClass();
}
