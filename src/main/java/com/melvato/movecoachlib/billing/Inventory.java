package com.melvato.movecoachlib.billing;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The subscriptions the user holds and the store's details of the subscriptions asked for.
 */
public class Inventory {

    private final Map<String, SkuDetails> skuDetails = new LinkedHashMap<>();
    private final Map<String, Purchase> purchases = new LinkedHashMap<>();

    void addSkuDetails(String sku, SkuDetails details) {
        skuDetails.put(sku, details);
    }

    void addPurchase(Purchase purchase) {
        purchases.put(purchase.getSku(), purchase);
    }

    /** Drops purchases that are not in the purchased state and details that carry no price. */
    public void removeInvalidItems() {
        Iterator<Purchase> p = purchases.values().iterator();
        while (p.hasNext()) {
            if (!p.next().isPurchased()) {
                p.remove();
            }
        }
        Iterator<SkuDetails> d = skuDetails.values().iterator();
        while (d.hasNext()) {
            String price = d.next().getPrice();
            if (price == null || price.isEmpty()) {
                d.remove();
            }
        }
    }

    /** Null when the store has no details of sku. */
    public SkuDetails getSkuDetails(String sku) {
        return skuDetails.get(sku);
    }

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    /** The subscription the user holds, or null. */
    public Purchase getActiveSubscription() {
        return purchases.isEmpty() ? null : purchases.values().iterator().next();
    }
}
