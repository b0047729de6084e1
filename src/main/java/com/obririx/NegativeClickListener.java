/*
 * Handles the negative button: it reports 0 through dc, closes the dialog, and quits the dialog
 * thread's Looper so that ConfirmDialogTask.run returns.
 */
package com.obririx;

import android.content.DialogInterface;
import android.os.Looper;

class NegativeClickListener implements DialogInterface.OnClickListener {
    final ConfirmDialogTask dialogTask;

    NegativeClickListener(ConfirmDialogTask dialogTask) {
        this.dialogTask = dialogTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialogTask.owner.dc(0);

        dialog.dismiss();
        Looper.myLooper().quit();
    }
}
