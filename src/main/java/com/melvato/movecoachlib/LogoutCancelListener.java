/*
 * Dialog button handler that does nothing when pressed; it only keeps the LogoutClickListener
 * given to its constructor.
 */
package com.melvato.movecoachlib;

import android.content.DialogInterface;

class LogoutCancelListener implements DialogInterface.OnClickListener {
    final LogoutClickListener owner;

    LogoutCancelListener(LogoutClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing
    }
}
