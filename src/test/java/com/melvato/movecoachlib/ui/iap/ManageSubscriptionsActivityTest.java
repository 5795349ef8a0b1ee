/*
 * Checks the manage-subscriptions screen after a paid purchase of sub_yearly. Opened through its
 * own start method, it must show that subscription's name, and its button must start a view intent
 * with the same product in the sku query parameter.
 */
package com.melvato.movecoachlib.ui.iap;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import playstore.PlayStore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManageSubscriptionsActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startSignedIn();
    }

    @After
    public void tearDown() {
        TestSupport.stop();
    }

    @Test
    public void showsTheHeldSubscriptionAndOpensTheStoreToManageIt() throws Exception {
        // Paying is switched on before the purchase. TrialFinishedActivityTest shows a purchase
        // made without it ending in an error dialog.
        PlayStore.setPaid(true);
        TestSupport.buySubscription("sub_yearly");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        ManageSubscriptionsActivity.startActivity(caller);
        // The screen is started for a result, so its intent is read from the for-result record and
        // the activity is built from it.
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        final ManageSubscriptionsActivity activity =
                Robolectric.buildActivity(ManageSubscriptionsActivity.class, started).setup().get();
        final TextView name = (TextView) activity.findViewById(R.id.manage_subscription_name);
        // The name is filled in after the activity is built, so the test waits for it instead of
        // reading it at once.
        TestSupport.waitFor(() -> "sub_yearly".equals(name.getText().toString()));

        activity.findViewById(R.id.manage_subscription_button).performClick();
        Intent store = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("sub_yearly", store.getData().getQueryParameter("sku"));
    }
}
