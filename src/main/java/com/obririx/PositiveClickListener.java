/*
 * Handles the positive button: it reports 1 through dc, closes the dialog, and quits the dialog
 * thread's Looper so that ConfirmDialogTask.run returns.
 */
package com.obririx;

import android.content.DialogInterface;
import android.os.Looper;

class PositiveClickListener implements DialogInterface.OnClickListener {
    final ConfirmDialogTask dialogTask;

    PositiveClickListener(ConfirmDialogTask dialogTask) {
        this.dialogTask = dialogTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialogTask.owner.dc(1);

        dialog.dismiss();
        Looper.myLooper().quit();
    }
}
