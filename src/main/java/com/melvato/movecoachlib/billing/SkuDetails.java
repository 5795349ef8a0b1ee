package com.melvato.movecoachlib.billing;

/**
 * The store's details of one subscription: its formatted price (e.g. "$9.99").
 */
public class SkuDetails {

    private final String price;

    SkuDetails(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }
}
