package app.library.ui;

import androidx.lifecycle.ViewModel;

/**
 * Empty ViewModel subclass with no state or behaviour of its own.
 */
public class BaseViewModel extends ViewModel {
}
