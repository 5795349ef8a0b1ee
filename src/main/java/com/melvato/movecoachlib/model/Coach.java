package com.melvato.movecoachlib.model;

/**
 * The user's coach, as the server's coach answer gives it.
 */
public class Coach {
    public String name;
    public String image;
}
