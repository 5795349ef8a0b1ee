package com.melvato.movecoachlib;

import android.content.DialogInterface;

class LogoutCancelListener implements DialogInterface.OnClickListener {
    final LogoutClickListener owner;

    LogoutCancelListener(LogoutClickListener thiz) {
        this.owner = thiz;
    }

    /**
     * Cancel only closes the dialog. Nothing is tracked or cleared.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing
    }
}
