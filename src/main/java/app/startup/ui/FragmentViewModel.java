package app.startup.ui;

/**
 * Fragment ViewModel - Fragment的ViewModel基类
 */
public class FragmentViewModel extends DialogViewModel {
}
