/*
 * Presents the subscription offer screen and runs the purchase flow for up to three plans. Setup
 * runs two independent async loads at once: obtaining a PurchaseManager and fetching the product
 * list. Whichever finishes second triggers the inventory and SKU lookup. That lookup fills in
 * store prices and ownership, sorts products by price, and then binds them to the low, medium and
 * high buttons. Tapping a button purchases through the manager, posts the receipt and returns to
 * the main screen. canNavAway decides whether the screen can be closed. All Rx subscriptions share
 * one CompositeSubscription that is cleared when the activity finishes.
 */
package com.melvato.movecoachlib.ui.iap;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.billing.Inventory;
import com.melvato.movecoachlib.billing.Purchase;
import com.melvato.movecoachlib.billing.PurchaseManager;
import com.melvato.movecoachlib.billing.SkuDetails;
import com.melvato.movecoachlib.model.RuncoachProduct;
import com.melvato.movecoachlib.model.SubscriptionInfo;
import com.melvato.movecoachlib.repository.FetchProductList;
import com.melvato.movecoachlib.repository.PostSubscriptionReceipt;
import com.melvato.movecoachlib.ui.main.PPMainActivity;
import com.melvato.movecoachlib.util.AndroidSchedulers;
import com.melvato.movecoachlib.util.FontManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TrialFinishedActivity extends AppCompatActivity {
    private static final String TAG = TrialFinishedActivity.class.getSimpleName();

    private static final String ARG_CAN_NAV_AWAY = "ARG_CAN_NAV_AWAY";
    private static final String ARG_SUB_INFO = "ARG_SUB_INFO";

    private TextView closeTextButton;

    private View loading;

    private Button subscriptionLow;
    private Button subscriptionMed;
    private Button subscriptionHigh;

    /**
     * When false, the close control is hidden and the "trial ended" text and alert are shown;
     * startActivity also clears the back stack above this activity in that case.
     */
    private boolean canNavAway = false;

    private FetchProductList fetchProductList = new FetchProductList();
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private PostSubscriptionReceipt postSubscriptionReceipt = new PostSubscriptionReceipt();
    /**
     * May stay null if the launching intent lacked the extra; every use below checks for null
     * first.
     */
    private SubscriptionInfo subscriptionInfo = null;

    /**
     * These three fields are filled by separate async callbacks on the main thread. The inventory
     * lookup needs both purchaseManager and runcoachProducts, and a purchase also needs inventory.
     */
    private PurchaseManager purchaseManager = null;
    private List<RuncoachProduct> runcoachProducts = null;
    private Inventory inventory = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 1234 are forwarded, and only once the PurchaseManager has
        // arrived; other results are dropped.
        if(requestCode == 1234 && purchaseManager != null){
            purchaseManager.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent i = getIntent();
        if(i != null) {
            // Without the extra, canNavAway defaults to false, which locks the user on this
            // screen.
            canNavAway = i.getBooleanExtra(ARG_CAN_NAV_AWAY, false);
            subscriptionInfo = i.getParcelableExtra(ARG_SUB_INFO);
        }

        setContentView(R.layout.activity_trial_finished);

        View headerText = findViewById(R.id.header_text);
        TextView centerText = findViewById(R.id.center_text);
        View extraTextTitle = findViewById(R.id.extra_text_title);
        TextView extraText = findViewById(R.id.extra_text);
        TextView trialEndedText = findViewById(R.id.trial_ended_text);
        trialEndedText.setVisibility(canNavAway ? View.INVISIBLE : View.VISIBLE);

        // In the App.isRunnersWorld() case, the trial-ended text is hidden regardless of
        // canNavAway and the center text gets a free-trial line prepended.
        if(App.isRunnersWorld()){
            trialEndedText.setVisibility(View.INVISIBLE);
            centerText.setVisibility(View.VISIBLE);
            centerText.setText("2-week free trial\n\n" + centerText.getText());
        }

        // A present subscriptionInfo replaces the trial-ended text with its message, but does not
        // change that text's visibility set above.
        if(subscriptionInfo != null) {
            trialEndedText.setText(subscriptionInfo.getFreeTrialMessage());
            if(subscriptionInfo.isHasIncludedFreeTrial()){
                extraText.setText(extraText.getText() + "\n\n2-week free trial");
            }
        }

        loading = findViewById(R.id.loading);

        closeTextButton = findViewById(R.id.close_text_button);
        // GONE rather than INVISIBLE, so the close control takes no space when navigation away is
        // not allowed.
        closeTextButton.setVisibility(canNavAway ? View.VISIBLE : View.GONE);
        closeTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final View dots = findViewById(R.id.dots);

        final View scrollView = findViewById(R.id.scrollView);
        subscriptionLow = findViewById(R.id.sub_button_low);
        subscriptionMed = findViewById(R.id.sub_button_med);
        subscriptionHigh = findViewById(R.id.sub_button_high);

        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollY = scrollView.getScrollY();
                // Integer division makes the fade step by 0.1 for every full 8 px of scroll. For
                // example, scrollY 40 gives 40/8=5, so alpha is 0.5; from 80 px alpha is 0, and
                // larger values clamp at 0.
                float alpha = (float) (1.0 - (0.1 * (scrollY / 8)));
                if(alpha < 0) {
                    alpha = 0;
                }
                dots.setAlpha(alpha);
            }
        });

        FontManager.setTypeface(closeTextButton, FontManager.FONTAWESOME);
        FontManager.setTypeface(headerText, FontManager.OPENSANS_LIGHT);
        FontManager.setTypeface(centerText, FontManager.OPENSANS_LIGHT);
        FontManager.setTypeface(extraTextTitle, FontManager.OPENSANS_SEMIBOLD);
        FontManager.setTypeface(extraText, FontManager.OPENSANS_REGULAR);

        //Buttons
        FontManager.setTypeface(subscriptionLow, FontManager.OPENSANS_REGULAR);
        FontManager.setTypeface(subscriptionMed, FontManager.OPENSANS_REGULAR);
        FontManager.setTypeface(subscriptionHigh, FontManager.OPENSANS_REGULAR);

        FontManager.setTypeface(trialEndedText, FontManager.OPENSANS_SEMIBOLD);

        // Adjust main container to leave space for 3 buttons at bottom
        RelativeLayout contentContainer = findViewById(R.id.main_content_container);

        // The content area is sized to the screen height minus 132 dp reserved for the bottom
        // buttons. For example, a 1920 px screen at density 2.0 reserves 264 px, leaving 1656 px.
        // The new height is written into the existing params object before first layout.
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        int screenHeight = (int) size.y;
        float bottomButtonHeights = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 132, getResources().getDisplayMetrics());
        ViewGroup.LayoutParams params = contentContainer.getLayoutParams();
        params.height = (int) (screenHeight - bottomButtonHeights);

        subscriptions.add(PurchaseManager.getInstance(this)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<PurchaseManager>() {
                @Override
                public void call(PurchaseManager purchaseManager) {
                    TrialFinishedActivity.this.purchaseManager = purchaseManager;
                    // The product list may not have arrived yet. If it hasn't, its own callback
                    // will start the inventory lookup instead.
                    if(runcoachProducts != null) {
                        getInventoryAndSKUsThenUpdateUi();
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                    // Without a PurchaseManager no plan can be bought, so dismissing the error
                    // closes the screen.
                    App.displayAlertDialog(TrialFinishedActivity.this, "Error setting up subscription information.", "Error", new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            TrialFinishedActivity.this.finish();
                        }
                    });
                }
            }));

        // Runs at the same time as the PurchaseManager setup above; neither depends on which
        // finishes first.
        getRuncoachSubscriptionInformation();

        // Both branches show the same alert, so it appears whenever navigation away is not
        // allowed, outside the App.isRunnersWorld() case.
        if (!canNavAway && !App.isRunnersWorld()) {
            if (subscriptionInfo != null && subscriptionInfo.isShowFreeTrialHasEnded()) {
                showFreeTrialEndedMessage();
            } else {
                showFreeTrialEndedMessage();
            }
        }
        // The spinner stays visible until updateUi runs. An error path instead shows an alert that
        // finishes the activity.
        showLoading();
    }

    private void showFreeTrialEndedMessage() {
        App.displayAlertDialog(this, "Your 1-time free trial has ended. Please review the available subscription options.", "Trial Ended");
    }

    /**
     * Precondition: purchaseManager and runcoachProducts are both non-null. The SKU list keeps the
     * product list's order and includes every product id.
     */
    private void getInventoryAndSKUsThenUpdateUi() {
        List<String> skuList = new ArrayList<>();
        for(RuncoachProduct product : runcoachProducts){
            skuList.add(product.getProductId());
        }
        subscriptions.add(purchaseManager.getInventoryAndSkus(skuList)
                        .subscribeOn(Schedulers.io())
                        .doOnNext(new Action1<Inventory>() {
                            @Override
                            public void call(Inventory inventory) {
                                inventory.removeInvalidItems();
                                Iterator<RuncoachProduct> i = runcoachProducts.iterator();

                                while(i.hasNext()){
                                    RuncoachProduct p = i.next();
                                    SkuDetails d = inventory.getSkuDetails(p.getProductId());
                                    // Products the store does not return keep whatever price and
                                    // ownership they had, and stay in the list.
                                    if (d != null) {
                                        p.setPrice(d.getPrice());
                                        p.setOwned(inventory.hasPurchase(p.getProductId()));
                                    }
                                }

                                // Sorts ascending by numeric price, so index 0 becomes the
                                // cheapest plan and maps to the low button. Equal prices compare
                                // as 0, keeping their relative order because Collections.sort is
                                // stable.
                                Collections.sort(runcoachProducts, new Comparator<RuncoachProduct>() {
                                    @Override
                                    public int compare(RuncoachProduct lhs, RuncoachProduct rhs) {
                                        double compared = lhs.getPriceAsDouble() - rhs.getPriceAsDouble();

                                        // The sign of the double difference is used instead of
                                        // casting it, so small differences such as 0.5 do not
                                        // truncate to 0.
                                        return compared == 0 ? 0 : (compared > 0 ? 1 : -1);
                                    }
                                });
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Inventory>() {
                            @Override
                            public void call(Inventory inventory) {
                                // Stored for makePurchase, which passes it to
                                // purchaseOrUpgradeSubscription.
                                TrialFinishedActivity.this.inventory = inventory;

                                updateUi();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                App.displayAlertDialog(TrialFinishedActivity.this, "Error fetching subscription information.", "Error", new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        TrialFinishedActivity.this.finish();
                                    }
                                });
                            }
                        }));
    }

    private void getRuncoachSubscriptionInformation() {
        subscriptions.add(
                fetchProductList.execute()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<RuncoachProduct>>() {
                            @Override
                            public void call(List<RuncoachProduct> runcoachProducts) {
                                TrialFinishedActivity.this.runcoachProducts = runcoachProducts;

                                // The mirror of the check in the PurchaseManager callback, so the
                                // lookup starts exactly once, after the later of the two loads.
                                if(purchaseManager != null) {
                                    getInventoryAndSKUsThenUpdateUi();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                App.displayAlertDialog(TrialFinishedActivity.this, "Error fetching purchase information.", "Error", new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        TrialFinishedActivity.this.finish();
                                    }
                                });

                            }
                        })
        );
    }

    private void updateUi() {
        // A slot is bound only if a product exists at that index and its price is nonzero. For
        // example, with two priced products the high button gets no listener. An unbound button
        // keeps its layout text and does nothing when tapped.
        if(runcoachProducts.size() > 0 && runcoachProducts.get(0) != null && runcoachProducts.get(0).getPriceAsDouble() != 0){
            subscriptionLow.setText(runcoachProducts.get(0).getLabel() + " for " + runcoachProducts.get(0).getPrice());
            subscriptionLow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    makePurchase(runcoachProducts.get(0).getProductId());
                }
            });
        }else{
            // Clearing the listener ensures a button from an earlier binding cannot start a
            // purchase for a product that is no longer priced.
            subscriptionLow.setOnClickListener(null);
        }

        if(runcoachProducts.size() > 1 && runcoachProducts.get(1) != null && runcoachProducts.get(1).getPriceAsDouble() != 0){
            subscriptionMed.setText(runcoachProducts.get(1).getLabel() + " for " + runcoachProducts.get(1).getPrice());
            subscriptionMed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    makePurchase(runcoachProducts.get(1).getProductId());
                }
            });
        }else{
            subscriptionMed.setOnClickListener(null);
        }

        if(runcoachProducts.size() > 2 && runcoachProducts.get(2) != null && runcoachProducts.get(2).getPriceAsDouble() != 0){
            subscriptionHigh.setText(runcoachProducts.get(2).getLabel() + " for " + runcoachProducts.get(2).getPrice());
            subscriptionHigh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    makePurchase(runcoachProducts.get(2).getProductId());
                }
            });
        }else{
            subscriptionHigh.setOnClickListener(null);
        }

        // Hidden only here, so the spinner stays up until prices are bound.
        hideLoading();
    }

    /**
     * Precondition: updateUi has run, so purchaseManager and inventory are set. The inventory lets
     * the manager decide between a new purchase and an upgrade.
     */
    private void makePurchase(String productId) {
        subscriptions.add(purchaseManager.purchaseOrUpgradeSubscription(this, productId, inventory)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Purchase>() {
                            @Override
                            public void call(Purchase purchase) {
                                // The receipt is posted in the background and its outcome does not
                                // gate the welcome dialog. The user proceeds even if posting
                                // fails.
                                postSubscriptionReceipt(purchase);
                                App.displayAlertDialog(TrialFinishedActivity.this, "Welcome, " + SharedPrefs.getUser().firstName + "! Enjoy the personalization of a world-class coach for all runners.", "Welcome", new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        // Dismissing the welcome dialog returns to the main
                                        // screen, clearing activities above it.
                                        PPMainActivity.startActivityAndClearTop(TrialFinishedActivity.this);
                                    }
                                });

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                // A failed purchase leaves the screen open so the user can try
                                // another plan.
                                App.displayAlertDialog(TrialFinishedActivity.this, "Error making purchase.", "Error");
                            }
                        }));
    }

    /**
     * The result is only checked, not acted on; errors are printed and otherwise ignored.
     */
    private void postSubscriptionReceipt(Purchase purchase) {
        subscriptions.add(postSubscriptionReceipt.execute(purchase)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if(aBoolean) {
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        }));
    }

    private void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        // Only a finishing activity tears down. A plain pause, such as the store's purchase screen
        // coming to the front, keeps subscriptions and the manager alive for onActivityResult.
        if(isFinishing()) {
            // clear() unsubscribes every pending call so no callback touches views after finish.
            subscriptions.clear();
            if(purchaseManager != null) {
                purchaseManager.dispose();
            }
        }

        super.onPause();
    }

    /**
     * Entry point: packs both extras read in onCreate. subscriptionInfo may be null.
     */
    public static void startActivity(Context context, boolean canNavigateAway, SubscriptionInfo subscriptionInfo) {
        Intent intent = new Intent(context, TrialFinishedActivity.class);
        intent.putExtra(ARG_CAN_NAV_AWAY, canNavigateAway);
        intent.putExtra(ARG_SUB_INFO, subscriptionInfo);

        // CLEAR_TOP removes any activities above an existing instance of this screen, so a user
        // who cannot navigate away does not return to them.
        if(!canNavigateAway) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        context.startActivity(intent);
    }

}
