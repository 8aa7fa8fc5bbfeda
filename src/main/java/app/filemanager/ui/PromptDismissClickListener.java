/*
 * Records that the duplicate-file prompt was dismissed by storing true under the
 * is_prompt_dupliate_file key and applying the edit, then hides the prompt layout.
 */
package app.filemanager.ui;

import android.view.View;

import com.dravivia.server.ctswifi.function.filemanager.FreFileManagerDuplicateFileActivity;

import app.config.AppConfig;

public final class PromptDismissClickListener implements View.OnClickListener {
    public final AppConfig mmkv;
    public final FreFileManagerDuplicateFileActivity activity;

    public PromptDismissClickListener(AppConfig appConfig, FreFileManagerDuplicateFileActivity freFileManagerDuplicateFileActivity) {
        this.mmkv = appConfig;
        this.activity = freFileManagerDuplicateFileActivity;
    }

    @Override
    public final void onClick(View view) {
        // mmkv.edit() is cast to ConfigEditor so that its inner editor field can be written
        // directly.
        AppConfig.ConfigEditor configEditor = (AppConfig.ConfigEditor) mmkv.edit();
        configEditor.editor.putBoolean("is_prompt_dupliate_file", true);
        configEditor.apply();
        activity.getBinding().duplicatePromptLayout.setVisibility(View.GONE);
    }
}
