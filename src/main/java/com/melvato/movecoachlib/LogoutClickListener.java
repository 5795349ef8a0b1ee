package com.melvato.movecoachlib;

import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * The settings page's logout row: asks first, and logs out only on the confirm button.
 */
class LogoutClickListener implements View.OnClickListener {
    final Fragment fragment;

    LogoutClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(fragment.getActivity())
                .setMessage(R.string.logout_confirm_message)
                .setPositiveButton(R.string.settings_logout, new LogoutConfirmListener(this))
                .setNegativeButton(android.R.string.cancel, new LogoutCancelListener(this))
                .show();
    }
}
