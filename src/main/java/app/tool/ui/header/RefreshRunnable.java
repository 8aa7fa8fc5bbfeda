package app.tool.ui.header;

/**
 * Rebuilds the signal levels when it runs; posted a while after Wi-Fi is connected, when the new
 * link's level can be read.
 */
public final class RefreshRunnable implements Runnable {
    public final SignalStrengthViewModel viewModel;

    public RefreshRunnable(SignalStrengthViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.updateSignalLevels();
    }
}
