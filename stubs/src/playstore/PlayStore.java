// Stand-in for Google Play's billing service (the store app), which cannot be had here and is not rebuilt: it
// sells the subscriptions of a small fixed catalog, keeps the purchases made in this process and answers the
// store's purchase screen through answer(Intent). It answers unpaid: a purchase ends without one, so nothing is
// bought and nothing is owned. Only test code may call setPaid(true); from then on a purchase goes through and
// is held, as when the user pays.
package playstore;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PlayStore {
    public static final String ACTION_BUY = "playstore.action.BUY";
    public static final String EXTRA_SKU = "sku";
    public static final String EXTRA_OLD_SKU = "oldSku";
    public static final String EXTRA_PURCHASE = "purchase";

    /** Subscription sku -> the store's formatted price. */
    private static final Map<String, String> CATALOG = new LinkedHashMap<>();

    static {
        CATALOG.put("sub_monthly", "$9.99");
        CATALOG.put("sub_quarterly", "$24.99");
        CATALOG.put("sub_yearly", "$79.99");
    }

    private static boolean paid = false;
    /** Held subscription sku -> its purchase record (JSON). */
    private static final Map<String, String> owned = new LinkedHashMap<>();

    private boolean connected = true;

    /** Test code only: whether the user pays, so that a purchase goes through. */
    public static synchronized void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    /** Forgets the purchases and sets the store back to unpaid. */
    public static synchronized void reset() {
        paid = false;
        owned.clear();
    }

    public static PlayStore connect() {
        return new PlayStore();
    }

    public void disconnect() {
        connected = false;
    }

    /** The price of each of the given subscriptions that the store sells. */
    public Map<String, String> getPrices(List<String> skus) {
        checkConnected();
        Map<String, String> prices = new LinkedHashMap<>();
        for (String sku : skus) {
            if (CATALOG.containsKey(sku)) {
                prices.put(sku, CATALOG.get(sku));
            }
        }
        return prices;
    }

    /** The purchase records of the subscriptions the user holds. */
    public List<String> getPurchases() {
        checkConnected();
        synchronized (PlayStore.class) {
            return new ArrayList<>(owned.values());
        }
    }

    /** Opens the store's purchase screen for sku; oldSku, when not null, is the subscription it replaces. */
    public Intent getBuyIntent(String sku, String oldSku) {
        checkConnected();
        return new Intent(ACTION_BUY).putExtra(EXTRA_SKU, sku).putExtra(EXTRA_OLD_SKU, oldSku);
    }

    /**
     * The store's purchase screen: its result for a buy intent. Unpaid, an unknown or an already held
     * subscription: RESULT_CANCELED. Paid: RESULT_OK with the purchase record, which is held from then on.
     */
    public static synchronized Instrumentation.ActivityResult answer(Intent buyIntent) {
        String sku = buyIntent.getStringExtra(EXTRA_SKU);
        if (!paid || !CATALOG.containsKey(sku) || owned.containsKey(sku)) {
            return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, null);
        }
        JSONObject purchase = new JSONObject();
        try {
            purchase.put("productId", sku);
            purchase.put("purchaseToken", UUID.randomUUID().toString());
            purchase.put("purchaseTime", System.currentTimeMillis());
            purchase.put("purchaseState", 0);
            purchase.put("autoRenewing", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String oldSku = buyIntent.getStringExtra(EXTRA_OLD_SKU);
        if (oldSku != null) {
            owned.remove(oldSku);
        }
        owned.put(sku, purchase.toString());
        return new Instrumentation.ActivityResult(Activity.RESULT_OK,
                new Intent().putExtra(EXTRA_PURCHASE, purchase.toString()));
    }

    private void checkConnected() {
        if (!connected) {
            throw new IllegalStateException("Not connected to the store");
        }
    }
}
