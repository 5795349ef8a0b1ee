/*
 * Looks up the user's active store subscription and shows its sku, or a "none" or error message.
 * Once the inventory arrives, the button gets a listener that opens the store's subscription page
 * with an ACTION_VIEW intent. The PurchaseManager comes out of an asynchronous chain that runs on
 * the io scheduler and delivers on the main thread. The flatMap stores the manager in a field so
 * onDestroy can dispose it. Clearing the CompositeSubscription in onDestroy stops any result from
 * reaching views that are gone.
 */
package com.melvato.movecoachlib.ui.iap;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.billing.Inventory;
import com.melvato.movecoachlib.billing.Purchase;
import com.melvato.movecoachlib.billing.PurchaseManager;
import com.melvato.movecoachlib.util.AndroidSchedulers;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The subscription the user holds in the store, and the store's page to manage it.
 */
public class ManageSubscriptionsActivity extends AppCompatActivity {

    /**
     * The base page; sku and package query parameters are added only when a subscription is held.
     */
    private static final String STORE_SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions";

    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private PurchaseManager purchaseManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_subscriptions);
        final TextView name = findViewById(R.id.manage_subscription_name);
        final View manageButton = findViewById(R.id.manage_subscription_button);

        subscriptions.add(PurchaseManager.getInstance(this)
                .flatMap(new Func1<PurchaseManager, Observable<Inventory>>() {
                    @Override
                    public Observable<Inventory> call(PurchaseManager manager) {
                        // The manager can only be reached inside the chain, so it is kept here for
                        // onDestroy; if the activity is destroyed before this runs, the field
                        // stays null and onDestroy skips dispose.
                        purchaseManager = manager;
                        return manager.getInventoryAndSkus(new ArrayList<String>());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Inventory>() {
                    @Override
                    public void call(Inventory inventory) {
                        inventory.removeInvalidItems();
                        final Purchase held = inventory.getActiveSubscription();
                        if (held == null) {
                            name.setText(R.string.manage_subscription_none);
                        } else {
                            name.setText(held.getSku());
                        }
                        // The button has no listener until this point, so taps before the
                        // inventory loads, or after a failure, do nothing.
                        manageButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // held is captured when the inventory arrives. A held sku "s"
                                // gives the base URL plus ?sku=s&package= followed by this app's
                                // package name, and with no subscription the bare page opens.
                                Uri.Builder page = Uri.parse(STORE_SUBSCRIPTIONS_URL).buildUpon();
                                if (held != null) {
                                    page.appendQueryParameter("sku", held.getSku())
                                            .appendQueryParameter("package", getPackageName());
                                }
                                startActivity(new Intent(Intent.ACTION_VIEW, page.build()));
                            }
                        });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only the label changes on failure; the button stays without a listener.
                        name.setText(R.string.manage_subscription_error);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // The pending load is stopped before the manager is disposed, so no inventory is delivered
        // to this activity during or after disposal.
        subscriptions.clear();
        if (purchaseManager != null) {
            purchaseManager.dispose();
        }
        super.onDestroy();
    }

    /**
     * Takes no extras because the screen loads everything it shows by itself.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ManageSubscriptionsActivity.class));
    }
}
