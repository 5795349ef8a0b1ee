package com.melvato.movecoachlib.model;

import com.google.gson.annotations.SerializedName;

/**
 * One subscription product the server offers: the store's sku, its label and, once the store has
 * priced it, the formatted price and whether the user holds it.
 */
public class RuncoachProduct {

    @SerializedName("productId")
    private String productId;
    @SerializedName("label")
    private String label;
    @SerializedName("price")
    private String price;

    private boolean owned = false;

    public String getProductId() {
        return productId;
    }

    public String getLabel() {
        return label;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setOwned(boolean owned) {
        this.owned = owned;
    }

    /** The number in the formatted price ("$9.99" gives 9.99); 0 when there is no price or none can be read. */
    public double getPriceAsDouble() {
        if (price == null) {
            return 0;
        }
        try {
            return Double.parseDouble(price.replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
