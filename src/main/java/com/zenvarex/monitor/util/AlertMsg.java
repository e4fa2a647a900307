/*
 * Builds SweetAlertDialog dialogs on the given context: plain and error messages, a progress
 * loader, a one-button warning, and Save/Update confirms. The two confirm variants share the
 * private confirm, which wires the cancel button to datanotsaved. They differ in what the confirm
 * button does: one turns the same dialog into a success message, the other closes it before
 * dataSaved. Screens implement alertListner to get the outcome back with the code and value they
 * passed in.
 */
package com.zenvarex.monitor.util;

import android.content.Context;
import android.graphics.Color;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The app's alert, confirm and loader dialogs.
 */
public class AlertMsg {

    /** Answer of a Save/Update confirm: code and value as given, title is "Save" or "Update". */
    public interface alertListner {
        void dataSaved(String code, String value, String title);

        void datanotsaved(String code, String value);
    }

    /**
     * alertUpload is called only when the warning's confirm button is pressed, after the dialog
     * starts closing.
     */
    public interface warningMsglistner {
        void alertUpload();
    }

    private Context context;

    public AlertMsg(Context context) {
        this.context = context;
    }

    public void aAdvanceMsg(String title, String msg) {
        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE).setTitleText(title).setContentText(msg).show();
    }

    public void errorMsg(String title, String msg) {
        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).setTitleText(title).setContentText(msg).show();
    }

    /**
     * colour must be a string Color.parseColor accepts, such as #RRGGBB, or it throws
     * IllegalArgumentException. The dialog is returned because only the caller can dismiss it.
     */
    public SweetAlertDialog showLoader(String colour, String text, boolean cancelable) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor(colour));
        dialog.setTitleText(text);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    public void warningMsg(String title, String msg, String confirmText, final warningMsglistner listner) {
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(msg)
                .setConfirmText(confirmText)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        listner.alertUpload();
                    }
                }).show();
    }

    /**
     * Confirm: dataSaved(code, value, title), then the done message. Cancel: datanotsaved(code, value).
     */
    public void deleteAndSaveMsg(final String title, String content, String confirmText, String cancelText,
                                 final String doneTitle, final String doneContent, final String doneButton,
                                 boolean showCancel, final String code, final alertListner listner, final String value) {
        confirm(title, content, confirmText, cancelText, showCancel, code, listner, value, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                // dataSaved runs first, so the listener stores the answer while the dialog is
                // still open; then the same dialog turns into the success message.
                listner.dataSaved(code, value, title);
                // Clearing the confirm listener keeps the Ok press from calling dataSaved a second
                // time.
                sDialog.setTitleText(doneTitle)
                        .setContentText(doneContent)
                        .setConfirmText(doneButton)
                        .showCancelButton(false)
                        .setConfirmClickListener(null)
                        .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
            }
        });
    }

    /**
     * As deleteAndSaveMsg, for a photo: confirm closes the dialog and calls dataSaved, which opens
     * the picker; the answer is saved once the photo comes back.
     */
    public void deleteAndSaveMsg1(final String title, String content, String confirmText, String cancelText,
                                  String doneTitle, String doneContent, String doneButton,
                                  boolean showCancel, final String code, final alertListner listner, final String value) {
        confirm(title, content, confirmText, cancelText, showCancel, code, listner, value, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                // No success message follows in this variant; the dialog is closed before
                // dataSaved.
                sDialog.dismissWithAnimation();
                listner.dataSaved(code, value, title);
            }
        });
    }

    /**
     * Warning-type dialog shared by both confirms; showCancel false hides the cancel button and
     * leaves confirm as the only action.
     */
    private void confirm(String title, String content, String confirmText, String cancelText, boolean showCancel,
                         final String code, final alertListner listner, final String value,
                         SweetAlertDialog.OnSweetClickListener onConfirm) {
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText(confirmText)
                .setCancelText(cancelText)
                .showCancelButton(showCancel)
                .setConfirmClickListener(onConfirm)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // Cancel closes the dialog and reports the unchanged code and value, so
                        // the screen can undo its own change.
                        sDialog.dismissWithAnimation();
                        listner.datanotsaved(code, value);
                    }
                }).show();
    }
}
