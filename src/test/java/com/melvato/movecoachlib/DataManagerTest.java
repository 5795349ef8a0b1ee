/*
 * Checks when DataManager.sync verifies the subscription. Each test starts a stub server with a
 * signed-in user and runs sync with a callback. The callback records the verification and asserts
 * that it arrives on the main thread. The test then drives the main looper with
 * TestSupport.waitFor until the result is set.
 */
package com.melvato.movecoachlib;

import android.os.Looper;

import com.melvato.movecoachlib.billing.SubscriptionVerification;
import com.melvato.movecoachlib.model.MessagesResponse;

import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    /**
     * One day in seconds, 86400, the unit used for the check timestamp.
     */
    private static final long DAY = 24 * 60 * 60;

    @Before
    public void setUp() throws Exception {
        TestSupport.startSignedIn();
    }

    @After
    public void tearDown() {
        TestSupport.stop();
    }

    /** Syncs and returns the holder of the subscription result; the result must come on the main thread. */
    private AtomicReference<SubscriptionVerification> sync() {
        final AtomicReference<SubscriptionVerification> result = new AtomicReference<>();
        DataManager.getInstance().sync(new DataManager.Callback() {
            @Override
            public void onNewMessage(MessagesResponse messages) {
            }

            @Override
            public void onSubscriptionVerification(SubscriptionVerification verification) {
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                result.set(verification);
            }
        });
        return result;
    }

    private static long nowSeconds() {
        return DateTime.now().getMillis() / 1000;
    }

    @Test
    public void withNoRecentCheckSyncReportsNotSubscribed() throws Exception {
        AtomicReference<SubscriptionVerification> result = sync();
        // No check timestamp has been stored since the reset, so this sync verifies. The user has
        // bought nothing, which gives an unverified trial.
        TestSupport.waitFor(() -> result.get() != null);

        assertFalse(result.get().verified);
        assertTrue(result.get().successfullyChecked);
        assertTrue(result.get().subscriptionInfo.isTrial());
    }

    @Test
    public void theCheckRunsOnlyWhenTheLastIsOverADayOld() throws Exception {
        // This timestamp is sixty seconds short of a day old, so this sync must skip the check and
        // never call back.
        SharedPrefs.setSubscriptionCheckTimestamp(nowSeconds() - DAY + 60);
        AtomicReference<SubscriptionVerification> recent = sync();

        SharedPrefs.setSubscriptionCheckTimestamp(nowSeconds() - DAY - 60);
        AtomicReference<SubscriptionVerification> stale = sync();
        TestSupport.waitFor(() -> stale.get() != null);
        // The pause and the extra looper pass let any late callback from the first sync arrive
        // before recent is asserted to be empty.
        Thread.sleep(200);
        TestSupport.waitFor(() -> true);

        assertNull(recent.get());
    }
}
