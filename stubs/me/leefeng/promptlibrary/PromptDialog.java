/*
 * Stand-in for the PromptDialog library (not served by the package registries): a small working replacement that
 * shows a message in a plain dialog. Info and error messages close themselves after a moment; a loading message
 * stays until dismiss().
 */
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

public class PromptDialog {
    private static final long SHOW_MILLIS = 1500;
    private final Activity activity;
    private Dialog dialog;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showInfo(String text) {
        show(text, true);
    }

    public void showError(String text) {
        show(text, true);
    }

    public void showLoading(String text) {
        show(text, false);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    private void show(String text, boolean closeItself) {
        dismiss();
        if (activity.isFinishing()) {
            return;
        }
        TextView message = new TextView(activity);
        message.setId(android.R.id.message);
        message.setGravity(Gravity.CENTER);
        message.setPadding(48, 48, 48, 48);
        message.setText(text);
        Dialog shown = new Dialog(activity);
        shown.setContentView(message);
        shown.show();
        dialog = shown;
        if (closeItself) {
            message.postDelayed(() -> {
                if (dialog == shown) {
                    dismiss();
                }
            }, SHOW_MILLIS);
        }
    }
}
