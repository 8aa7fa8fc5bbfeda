/*
 * Base for data-bound dialog fragments. On each show, onCreate sets the dialog style, and
 * onCreateDialog builds the Dialog, optionally blocking the back key, and calls configureDialog.
 * onCreateView then inflates the subclass layout into binding and calls initViews, and
 * onViewCreated stretches the window to full width and centers it. Every show path first removes
 * this fragment in its own committed transaction if it is already added. dismiss acts only while
 * added and prints any exception instead of throwing it. Subclasses supply the layout, ViewModel
 * class, dialog configuration and view setup.
 */
package app.startup.ui;

import com.dravivia.server.ctswifi.R;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base Dialog Fragment - 对话框基类，基于DataBinding和ViewModel
 *
 * @param <VM> ViewModel类型，必须继承BaseViewModel
 * @param <Binding> 对话框布局对应的绑定类
 */
public abstract class BaseDialogFragment<VM extends BaseViewModel, Binding extends ViewDataBinding> extends DialogFragment {
    public static final int NO_FLAGS;

    public Binding binding; // 布局绑定实例

    static {
        NO_FLAGS = 0;
    }

    /**
     * 在子Fragment中显示对话框，标签固定为"dialog"
     */
    public static void showInChild(BaseDialogFragment<?, ?> receiver, Fragment fragment, String tag, int mask, Object event) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentManager fm = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "fragment.childFragmentManager");
        // Goes through this class's show override, so an instance that is already added is removed
        // first.
        receiver.show(fm, "dialog");
    }

    /**
     * 在Activity中显示对话框，标签固定为"dialog"
     */
    public static void showInActivity(BaseDialogFragment<?, ?> receiver, FragmentActivity activity, String tag, int mask, Object event) {
        // Passes a null tag, which showFromActivity maps to "dialog".
        receiver.showFromActivity(activity, null);
    }

    /**
     * 仅在已添加时dismiss，并捕获异常
     */
    @Override
    public void dismiss() {
        // When not added, dismiss does nothing; an exception from the framework dismiss is printed
        // and not rethrown.
        if (isAdded()) {
            try {
                super.dismiss();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public final Binding getBinding() {
        Binding obj = this.binding;
        if (obj != null) {
            return obj;
        }
        // Throws when read before onCreateView has inflated the layout.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * 检查对话框是否正在显示
     */
    public final boolean isDialogShowing() {
        Dialog dialog = getDialog();
        // With no Dialog created yet, or after it is released, this reports false.
        return dialog == null ? false : dialog.isShowing();
    }

    /**
     * 如果Fragment已添加则移除
     */
    public final void removeIfAdded(FragmentTransaction transaction) {
        try {
            if (isAdded()) {
                // commit() only schedules the removal; any exception from the transaction is
                // printed and ignored.
                transaction.remove(this).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从FragmentActivity显示对话框，标签为空时使用"dialog"
     */
    public final void showFromActivity(FragmentActivity activity, String tag) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "activity.supportFragmentManager");

        String dialogTag = "dialog";
        if (tag != null) {
            dialogTag = tag;
        }

        show(fragmentManager, dialogTag);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set in onCreate, before onCreateDialog builds the Dialog, so that BaseDialogStyle is
        // applied to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialogStyle);
    }

    /**
     * 创建Dialog，按需拦截返回键
     */
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        // Back key down events are then consumed by BackKeyBlocker before the dialog handles them.
        if (shouldBlockBackKey()) {
            dialog.setOnKeyListener(BackKeyBlocker.instance);
        }
        // Runs after the key listener is installed, so a subclass's configuration can replace it.
        configureDialog(dialog);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Not attached to the container, because the dialog fragment adds the returned root
        // itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, layoutId, container, false)");
        Intrinsics.checkNotNullParameter(inflate, "<set-?>");
        this.binding = (Binding) inflate;
        ViewModel viewModel = new ViewModelProvider(this).get(getViewModelClass());
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(viewModelClass)");
        Intrinsics.checkNotNullParameter((BaseViewModel) viewModel, "<set-?>");
        // Runs after binding is assigned, so subclasses can call getBinding here, and before
        // onViewCreated resizes the window.
        initViews();
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Zeroed decor padding with MATCH_PARENT width lets the layout span the whole
                // window width, while the height follows the content.
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度填满父容器
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应内容
                attributes.horizontalMargin = 0.0f; // 移除水平边距
                window.setGravity(Gravity.CENTER); // 居中显示
                // The changed width, height and margin take effect only once they are written back
                // with setAttributes.
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * 显示前先移除已添加的实例
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "manager.beginTransaction()");
        // The removal goes in a separate transaction committed before the one super.show commits.
        removeIfAdded(beginTransaction);
        super.show(fragmentManager, tag);
    }

    @Override
    public void showNow(FragmentManager fragmentManager, String tag) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "manager.beginTransaction()");
        removeIfAdded(beginTransaction);
        // Same removal as show; showNow then adds the dialog synchronously.
        super.showNow(fragmentManager, tag);
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        // Like the FragmentManager overloads, removal uses its own transaction.
        if (isAdded()) {
            removeIfAdded(getParentFragmentManager().beginTransaction());
        }
        // The caller's transaction receives the add, and the returned int is the id of its commit.
        return super.show(transaction, tag);
    }

    /**
     * 配置Dialog
     */
    public abstract void configureDialog(Dialog dialog);

    /**
     * 对话框布局的资源ID
     */
    public abstract int getLayoutId();

    /**
     * ViewModel的Class类型
     */
    public abstract Class<VM> getViewModelClass();

    /**
     * 初始化视图，在onCreateView中binding创建后调用
     */
    public abstract void initViews();

    /**
     * 是否拦截返回键，默认不拦截
     */
    public boolean shouldBlockBackKey() {
        // Read once in onCreateDialog, so changing the answer later does not affect a dialog that
        // already exists.
        return false;
    }
}
