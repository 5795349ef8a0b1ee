/*
 * Runs VerifyUserIsSubscribed.verify against the stub server and the PlayStore test double. Each
 * test checks both flags of the result, verified and successfullyChecked. Setup registers two
 * products on the server, each named by its length.
 */
package com.melvato.movecoachlib.billing;

import com.melvato.movecoachlib.TestSupport;
import com.melvato.movecoachlib.repository.FetchSubscriptionInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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

    @Test
    public void theInfoFetchFails() {
        // With the server down, verify reports the user as neither subscribed nor checked.
        server.stop();

        SubscriptionVerification result = new VerifyUserIsSubscribed().verify();

        assertFalse(result.verified);
        assertFalse(result.successfullyChecked);
    }

    @Test
    public void aHeldSubscriptionWhoseReceiptTheServerRefusesIsNotVerified() throws Exception {
        // Before setPaid, the store refuses the purchase, so buySubscription returns the error.
        assertTrue(TestSupport.buySubscription("sub_monthly") instanceof Throwable);

        PlayStore.setPaid(true);
        assertEquals("sub_monthly", ((Purchase) TestSupport.buySubscription("sub_monthly")).getSku());
        // Buying the yearly product while holding the monthly one goes through the upgrade path.
        // The server info afterwards names the yearly product.
        assertEquals("sub_yearly", ((Purchase) TestSupport.buySubscription("sub_yearly")).getSku());

        SubscriptionVerification result = new VerifyUserIsSubscribed().verify();

        assertFalse(result.verified);
        assertTrue(result.successfullyChecked);
        assertEquals("12 months", new FetchSubscriptionInfo().execute().toBlocking().single().getSubscriptionName());
    }

    @Test
    public void aReceiptPostThatFails() throws Exception {
        PlayStore.setPaid(true);
        // Unlike the two products in setUp, this sku was never added to the server. The result is
        // verified but not successfully checked.
        TestSupport.buySubscription("sub_quarterly");

        SubscriptionVerification result = new VerifyUserIsSubscribed().verify();

        assertTrue(result.verified);
        assertFalse(result.successfullyChecked);
    }
}
