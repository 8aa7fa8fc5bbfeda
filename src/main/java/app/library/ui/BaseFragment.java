/*
 * Base fragment that inflates a data-bound layout and gets its view model in onCreateView, in a
 * fixed order. It inflates from getLayoutId, gets the ViewModel scoped to the host activity, then
 * calls initViews and then onViewModelReady. Subclasses can therefore use both mBinding and
 * mViewModel inside initViews.
 */
package app.library.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

public abstract class BaseFragment<T extends ViewModel, S extends ViewDataBinding> extends Fragment {

    public S mBinding;

    public T mViewModel;

    public void onViewModelReady(T vm) {
    }

    public abstract void initViews();

    public abstract int getLayoutId();

    public abstract Class<T> getViewModelClass();

    public final S getBinding() {
        return mBinding;
    }

    public final T getViewModel() {
        return mViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Because the ViewModel is scoped to the activity, fragments of the same activity that ask
        // for the same class share one instance. requireNonNull throws if the fragment has no
        // activity.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(getViewModelClass());
        initViews();
        onViewModelReady(getViewModel());
        return getBinding().getRoot();
    }
}
