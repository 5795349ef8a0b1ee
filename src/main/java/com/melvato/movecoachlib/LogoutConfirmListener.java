/*
 * Dialog button handler that first records a "logOut" action through TrackActionTaken, then calls
 * App.logout with the activity of the owner's fragment.
 */
package com.melvato.movecoachlib;

import android.content.DialogInterface;

import com.melvato.movecoachlib.repository.TrackActionTaken;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final LogoutClickListener owner;

    LogoutConfirmListener(LogoutClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TrackActionTaken.execute("logOut");
        // This reaches the activity through owner.fragment, so the fragment must still be attached
        // when the button is pressed.
        App.logout(owner.fragment.getActivity());
    }
}
