/*
 * Shows a confirm dialog on a new background thread. The title, message and button labels come
 * from the static fields that CustomLoader.ds sets just before it starts the thread. The thread
 * runs its own Looper until a button listener quits it, so dialog callbacks are delivered here and
 * run returns only after a choice.
 */
package com.obririx;

import android.app.AlertDialog;
import android.os.Looper;

import com.ideaworks3d.marmalade.LoaderActivity;

class ConfirmDialogTask implements Runnable {
    final CustomLoader owner;

    ConfirmDialogTask(CustomLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // A new thread has no Looper, and AlertDialog needs one on the thread that builds it.
        Looper.prepare();

        // dialog init
        AlertDialog.Builder dlg = new AlertDialog.Builder(LoaderActivity.m_Activity);

        // set title & message
        if (owner.dialogTitle != null)
            dlg.setTitle(owner.dialogTitle);

        dlg.setMessage(owner.dialogMessage);

        // do not cancel it when other areas are toggled
        dlg.setCancelable(false);

        // register handler for positive button
        if (owner.positiveLabel != null)
            dlg.setPositiveButton(owner.positiveLabel, new PositiveClickListener(this));

        // register handler for negative button
        if (owner.negativeLabel != null)
            dlg.setNegativeButton(owner.negativeLabel, new NegativeClickListener(this));

        dlg.show();

        Looper.loop();
    }

}
