/*
 * When the dialog is dismissed, this stores had_prompt_delete as true in AppConfig, but only if
 * promptShown is false.
 */
package app.filemanager.ui;

import android.content.DialogInterface;

import app.config.AppConfig;

public final class PromptDismissListener implements DialogInterface.OnDismissListener {
    public final AppConfig configuration;
    public final boolean promptShown;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        boolean promptShown = this.promptShown;
        AppConfig appConfig = this.configuration;
        // When promptShown is true nothing is written.
        if (!promptShown) {
            // The cast expects edit to return a ConfigEditor, whose delegate editor stores the
            // boolean before commit.
            AppConfig.ConfigEditor configEditor = (AppConfig.ConfigEditor) appConfig.edit();
            configEditor.delegate.putBoolean("had_prompt_delete", true);
            configEditor.commit();
        }
    }

    public PromptDismissListener(boolean promptShown, AppConfig appConfig) {
        this.promptShown = promptShown;
        this.configuration = appConfig;
    }
}
