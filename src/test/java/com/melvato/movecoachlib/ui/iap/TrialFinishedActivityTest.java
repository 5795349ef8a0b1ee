/*
 * Drives the paywall with three products on the stub server. open() fetches the SubscriptionInfo,
 * starts the activity the way a caller does, builds it from the recorded intent, and waits until
 * the loading view is gone. buy() taps a product button and feeds the PlayStore stub's answer back
 * to the activity as a result. One test covers price order, the trial-ended texts, a purchase that
 * fails and one that succeeds. The other opens the paywall with canNavigateAway true and checks
 * the close button.
 */
package com.melvato.movecoachlib.ui.iap;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.TestSupport;
import com.melvato.movecoachlib.model.SubscriptionInfo;
import com.melvato.movecoachlib.repository.FetchSubscriptionInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import playstore.PlayStore;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrialFinishedActivityTest {

    private TrialFinishedActivity activity;

    @Before
    public void setUp() throws Exception {
        StubServer server = TestSupport.startSignedIn();
        // Products are added yearly, monthly, quarterly. The buttons list them monthly, quarterly,
        // yearly, so the order on screen does not follow this order.
        server.addProduct("sub_yearly", "12 months");
        server.addProduct("sub_monthly", "1 month");
        server.addProduct("sub_quarterly", "3 months");
    }

    @After
    public void tearDown() {
        TestSupport.stop();
    }

    /** Opens the paywall through its start method, from another screen, and waits until its products are shown. */
    private void open(boolean canNavigateAway) throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // toBlocking().single() waits for the one SubscriptionInfo the fetch emits, so the
        // activity is started with the data already in hand.
        SubscriptionInfo info = new FetchSubscriptionInfo().execute().toBlocking().single();
        TrialFinishedActivity.startActivity(caller, canNavigateAway, info);
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        activity = Robolectric.buildActivity(TrialFinishedActivity.class, started).setup().get();
        // The loading view goes GONE once the product buttons are filled in, which every check
        // below depends on.
        TestSupport.waitFor(() -> activity.findViewById(R.id.loading).getVisibility() == View.GONE);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog has been shown, which the second test relies on.
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps a product button and hands the store's answer back to the paywall. */
    private void buy(int button) throws Exception {
        ((Button) activity.findViewById(button)).performClick();
        Intent purchaseScreen = TestSupport.startedPurchase(activity).intent;
        // The stub's result code and data are handed back through receiveResult, the way a real
        // store screen's result would reach the activity.
        Instrumentation.ActivityResult answer = PlayStore.answer(purchaseScreen);
        shadowOf(activity).receiveResult(purchaseScreen, answer.getResultCode(), answer.getResultData());
    }

    @Test
    public void theProductsArePricedLowestFirstAndOnlyAPaidPurchaseGoesThrough() throws Exception {
        open(false);

        assertEquals("1 month for $9.99", text(R.id.sub_button_low));
        assertEquals("3 months for $24.99", text(R.id.sub_button_med));
        assertEquals("12 months for $79.99", text(R.id.sub_button_high));
        assertEquals(View.GONE, activity.findViewById(R.id.close_text_button).getVisibility());
        assertEquals("Your free trial has ended.", text(R.id.trial_ended_text));
        assertTrue(latestDialogMessage().startsWith("Your 1-time free trial has ended."));

        // Paying has not been switched on yet in this test, so this purchase is expected to end in
        // the error dialog.
        buy(R.id.sub_button_low);
        TestSupport.waitFor(() -> "Error making purchase.".equals(latestDialogMessage()));

        PlayStore.setPaid(true);
        buy(R.id.sub_button_med);
        TestSupport.waitFor(() -> latestDialogMessage().startsWith("Welcome, Robin!"));
        // The new subscription is expected to show up in a fresh fetch under the name given to
        // sub_quarterly in setUp, which is the middle button.
        TestSupport.waitFor(() -> "3 months".equals(
                new FetchSubscriptionInfo().execute().toBlocking().single().getSubscriptionName()));
    }

    @Test
    public void openedFromSettingsItShowsAndObeysItsCloseButton() throws Exception {
        open(true);

        // Opened with canNavigateAway true, no trial-ended dialog appears.
        assertNull(latestDialogMessage());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.trial_ended_text).getVisibility());
        View close = activity.findViewById(R.id.close_text_button);
        assertEquals(View.VISIBLE, close.getVisibility());

        close.performClick();
        // The close button finishes the paywall.
        assertTrue(activity.isFinishing());
    }
}
