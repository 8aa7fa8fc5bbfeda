/*
 * An empty FragmentViewModel subclass whose behavior all comes from the base class.
 */
package app.dialog.accelerate;

import app.startup.ui.FragmentViewModel;

final public class AccelerateResultPage extends FragmentViewModel {
}
