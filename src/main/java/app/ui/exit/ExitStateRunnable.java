/*
 * Sets the view model's stateData to 1 when run. setValue must be called on the main thread.
 */
package app.ui.exit;

public final class ExitStateRunnable implements Runnable {
    public final ExitViewModel viewModel;

    @Override
    public final void run() {
        ExitViewModel exitViewModel = this.viewModel;
        exitViewModel.stateData.setValue(1);
    }

    public ExitStateRunnable(ExitViewModel exitViewModel) {
        this.viewModel = exitViewModel;
    }
}
