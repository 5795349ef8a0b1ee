package com.melvato.movecoachlib.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One subscription purchase as the store records it: its sku, purchase token and purchase state,
 * with the original record that the server is sent as the receipt.
 */
public class Purchase {

    private static final int STATE_PURCHASED = 0;

    private final String sku;
    private final String token;
    private final int state;
    private final String originalJson;

    public Purchase(String json) throws JSONException {
        JSONObject record = new JSONObject(json);
        sku = record.getString("productId");
        token = record.getString("purchaseToken");
        state = record.optInt("purchaseState", STATE_PURCHASED);
        originalJson = json;
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    boolean isPurchased() {
        return state == STATE_PURCHASED;
    }
}
