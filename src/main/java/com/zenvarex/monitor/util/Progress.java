/*
 * Wraps a ProgressDialog that is built in the constructor but appears only when show() is called;
 * close() dismisses it.
 */
package com.zenvarex.monitor.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A waiting dialog with a message.
 */
public class Progress {
    private ProgressDialog dialog;

    public Progress(Context context, String message, boolean cancelable) {
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
    }

    public void show() {
        dialog.show();
    }

    public void close() {
        dialog.dismiss();
    }
}
