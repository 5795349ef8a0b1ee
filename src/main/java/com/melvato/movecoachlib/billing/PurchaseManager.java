package com.melvato.movecoachlib.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import playstore.PlayStore;
import rx.Observable;
import rx.functions.Action0;
import rx.subjects.AsyncSubject;

/**
 * In-app billing for subscriptions over the store's billing service (here the Google Play stand-in
 * of stubs/). Each getInstance hands out a fresh connection, which its caller disposes.
 */
public class PurchaseManager {

    private static final int PURCHASE_REQUEST_CODE = 1234;

    private final PlayStore store;
    private AsyncSubject<Purchase> pendingPurchase;

    private PurchaseManager(PlayStore store) {
        this.store = store;
    }

    /** Emits a manager once it is connected to the store. */
    public static Observable<PurchaseManager> getInstance(Context context) {
        return Observable.fromCallable(new Callable<PurchaseManager>() {
            @Override
            public PurchaseManager call() {
                return new PurchaseManager(PlayStore.connect());
            }
        });
    }

    /** The subscriptions the user holds, with the store's details of the given skus. */
    public Observable<Inventory> getInventoryAndSkus(final List<String> skus) {
        return Observable.fromCallable(new Callable<Inventory>() {
            @Override
            public Inventory call() throws JSONException {
                Inventory inventory = new Inventory();
                for (Map.Entry<String, String> price : store.getPrices(skus).entrySet()) {
                    inventory.addSkuDetails(price.getKey(), new SkuDetails(price.getValue()));
                }
                for (String record : store.getPurchases()) {
                    inventory.addPurchase(new Purchase(record));
                }
                return inventory;
            }
        });
    }

    /**
     * Opens the store's purchase screen for sku (request code 1234), replacing the subscription the
     * inventory holds if there is one. Emits the purchase once handleActivityResult gets the
     * store's answer, or fails when the purchase did not go through.
     */
    public Observable<Purchase> purchaseOrUpgradeSubscription(final Activity activity, String sku, Inventory inventory) {
        Purchase held = inventory == null ? null : inventory.getActiveSubscription();
        final Intent buyIntent = store.getBuyIntent(sku, held == null ? null : held.getSku());
        final AsyncSubject<Purchase> purchase = AsyncSubject.create();
        pendingPurchase = purchase;
        return purchase.doOnSubscribe(new Action0() {
            @Override
            public void call() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.startActivityForResult(buyIntent, PURCHASE_REQUEST_CODE);
                    }
                });
            }
        });
    }

    /** Completes the pending purchase; false when the result is not the purchase screen's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        AsyncSubject<Purchase> purchase = pendingPurchase;
        if (requestCode != PURCHASE_REQUEST_CODE || purchase == null) {
            return false;
        }
        pendingPurchase = null;
        String record = data == null ? null : data.getStringExtra(PlayStore.EXTRA_PURCHASE);
        if (resultCode != Activity.RESULT_OK || record == null) {
            purchase.onError(new IllegalStateException("The purchase did not go through"));
            return true;
        }
        try {
            purchase.onNext(new Purchase(record));
            purchase.onCompleted();
        } catch (JSONException e) {
            purchase.onError(e);
        }
        return true;
    }

    public void dispose() {
        store.disconnect();
    }
}
