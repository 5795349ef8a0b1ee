package com.melvato.movecoachlib.billing;

import com.melvato.movecoachlib.model.SubscriptionInfo;

/**
 * The result of a subscription check: whether the user is subscribed, whether the check itself
 * could be made, and the server's subscription info.
 */
public class SubscriptionVerification {

    public final boolean verified;
    public final boolean successfullyChecked;
    public final SubscriptionInfo subscriptionInfo;

    public SubscriptionVerification(boolean verified, boolean successfullyChecked, SubscriptionInfo subscriptionInfo) {
        this.verified = verified;
        this.successfullyChecked = successfullyChecked;
        this.subscriptionInfo = subscriptionInfo;
    }
}
