package app.startup.ui;

/**
 * Dialog ViewModel - 对话框ViewModel基类
 */
public class DialogViewModel extends BaseViewModel {
}
