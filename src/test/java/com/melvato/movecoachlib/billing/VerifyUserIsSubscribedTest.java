package com.melvato.movecoachlib.billing;

import android.app.Activity;
import android.app.Instrumentation;

import com.melvato.movecoachlib.TestSupport;
import com.melvato.movecoachlib.repository.FetchSubscriptionInfo;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import playstore.PlayStore;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VerifyUserIsSubscribedTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startSignedIn();
        server.addProduct("sub_monthly", "1 month");
        server.addProduct("sub_yearly", "12 months");
    }

    @After
    public void tearDown() {
        TestSupport.stop();
    }

    /** Buys sku in the store as the paywall does, replacing a held subscription; returns the purchase or the error. */
    private Object buy(String sku) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PurchaseManager manager = PurchaseManager.getInstance(activity).toBlocking().single();
        Inventory inventory = manager.getInventoryAndSkus(new ArrayList<String>()).toBlocking().single();
        AtomicReference<Object> result = new AtomicReference<>();
        manager.purchaseOrUpgradeSubscription(activity, sku, inventory).subscribe(result::set, result::set);
        Instrumentation.ActivityResult answer = PlayStore.answer(TestSupport.startedPurchase(activity).intent);
        manager.handleActivityResult(1234, answer.getResultCode(), answer.getResultData());
        manager.dispose();
        return result.get();
    }

    @Test
    public void theInfoFetchFails() {
        server.stop();

        SubscriptionVerification result = new VerifyUserIsSubscribed().verify();

        assertFalse(result.verified);
        assertFalse(result.successfullyChecked);
    }

    @Test
    public void aHeldSubscriptionWhoseReceiptTheServerRefusesIsNotVerified() throws Exception {
        assertTrue(buy("sub_monthly") instanceof Throwable);

        PlayStore.setPaid(true);
        assertEquals("sub_monthly", ((Purchase) buy("sub_monthly")).getSku());
        assertEquals("sub_yearly", ((Purchase) buy("sub_yearly")).getSku());

        SubscriptionVerification result = new VerifyUserIsSubscribed().verify();

        assertFalse(result.verified);
        assertTrue(result.successfullyChecked);
        assertEquals("12 months", new FetchSubscriptionInfo().execute().toBlocking().single().getSubscriptionName());
    }

    @Test
    public void aReceiptPostThatFails() throws Exception {
        PlayStore.setPaid(true);
        buy("sub_quarterly");

        SubscriptionVerification result = new VerifyUserIsSubscribed().verify();

        assertTrue(result.verified);
        assertFalse(result.successfullyChecked);
    }
}
