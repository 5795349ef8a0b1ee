/*
 * Success handler for the subscription request. It fills the fragment's subscription row with the
 * subscription name, the expiry text and a Buy or Manage button, then makes the row and its
 * divider visible. The button's click picks one destination: TrialFinishedActivity for trials,
 * ManageSubscriptionsActivity when in-app purchase options exist, and otherwise a VIEW intent for
 * the membership page.
 */
package com.melvato.movecoachlib;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melvato.movecoachlib.model.SubscriptionInfo;
import com.melvato.movecoachlib.ui.iap.ManageSubscriptionsActivity;
import com.melvato.movecoachlib.ui.iap.TrialFinishedActivity;

import rx.functions.Action1;

class SubscriptionSettingsAction implements Action1<SubscriptionInfo> {
    /**
     * This reads the fragment's ButterKnife-bound fields, so it must run while those bindings are
     * set.
     */
    final SubSettingsFragment fragment;

    SubscriptionSettingsAction(SubSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(final SubscriptionInfo subscriptionInfo) {
        // For example, a trial subscription shows Buy, and its click goes to the trial screen
        // whatever hasIAPOptions holds.
        fragment.subscriptionSettingsManageButton.setText(subscriptionInfo.isTrial() ? "Buy"
                : "Manage");
        fragment.subscriptionName.setText(subscriptionInfo.getSubscriptionName());
        fragment.subscriptionEndDate.setText(subscriptionInfo.getExpirationDate());
        fragment.subscriptionSettingsManageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subscriptionInfo.isTrial()) {
                    TrialFinishedActivity.startActivity(fragment.getContext(), true, subscriptionInfo);
                } else if (subscriptionInfo.hasIAPOptions) {
                    ManageSubscriptionsActivity.startActivity(fragment.getContext());
                } else {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // The URL carries the cached user's id as athleteID, read when the button is
                    // clicked.
                    i.setData(Uri.parse(RuncoachAPI.API_BASE_URL + "plusplus/editMembership.php?vsrc=app&athleteID=" + SharedPrefs.getUser().userId));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    fragment.startActivity(i);
                }
            }
        });
        // Visibility of the row and divider is set only here, on success. The error action does
        // not touch them.
        fragment.subscriptionDivider.setVisibility(View.VISIBLE);
        fragment.subscriptionSettingsContainer.setVisibility(View.VISIBLE);
    }
}
