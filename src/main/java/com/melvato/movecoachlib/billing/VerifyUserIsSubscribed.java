/*
 * Decides whether the user has a live subscription in up to three blocking steps: it asks the
 * server for stored subscription info, and only if that info is not valid does it read the local
 * store inventory through a PurchaseManager and post the active subscription's receipt back to the
 * server. A failure at any step ends the check early with a SubscriptionVerification built from
 * two flags and whatever info was fetched.
 */
package com.melvato.movecoachlib.billing;

import android.util.Log;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.model.SubscriptionInfo;
import com.melvato.movecoachlib.repository.FetchSubscriptionInfo;
import com.melvato.movecoachlib.repository.PostSubscriptionReceipt;

import java.util.ArrayList;

public class VerifyUserIsSubscribed {

    private static final String TAG = VerifyUserIsSubscribed.class.getSimpleName();

    private PurchaseManager purchaseManager;

    private FetchSubscriptionInfo fetchSubscriptionInfo = new FetchSubscriptionInfo();
    private PostSubscriptionReceipt postSubscriptionReceipt = new PostSubscriptionReceipt();

    /**
     * Blocks the calling thread on each Rx call; single() throws when an observable emits no item
     * or more than one, and that exception lands in the matching catch.
     */
    public SubscriptionVerification verify() {
            Log.i(TAG, "Checking with runcoach for subscription");

            SubscriptionInfo info = null;
            try {
                info = fetchSubscriptionInfo.execute().toBlocking().single();

            } catch (Exception e) {
                return new SubscriptionVerification(false, false, info);
            }

            if (info.isSubscriptionValid()) {
                Log.i(TAG, "Found successful subscription from runcoach");
                return new SubscriptionVerification(true, true, info);
            }

            // Every return after this point disposes the PurchaseManager first.
            try {
                purchaseManager = PurchaseManager.getInstance(App.getContext()).toBlocking().single();
            } catch (Exception e) {
                return new SubscriptionVerification(false, false, info);
            }

            Inventory inventory;
            try {
                // An empty SKU list is passed, and invalid items are dropped before the active
                // subscription is looked up, so only an item that survives the cleanup can be
                // posted.
                inventory = purchaseManager.getInventoryAndSkus(new ArrayList<>()).toBlocking().single();
                inventory.removeInvalidItems();
            } catch (Exception e) {
                purchaseManager.dispose();
                return new SubscriptionVerification(false, false, info);
            }

            if (inventory.getActiveSubscription() == null) {
                purchaseManager.dispose();
                return new SubscriptionVerification(false, true, info);
            }

            Boolean isActive;
            try {
                isActive = postSubscriptionReceipt.execute(inventory.getActiveSubscription()).toBlocking().single();
            } catch (Exception e) {
                purchaseManager.dispose();
                return new SubscriptionVerification(true, false, info);
            }

            purchaseManager.dispose();
            return new SubscriptionVerification(isActive, true, info);

    }

}
