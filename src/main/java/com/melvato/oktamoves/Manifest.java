/*
 * Holds a custom permission name as a string constant for code to reference.
 */
package com.melvato.oktamoves;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.melvato.oktamoves.permission.C2D_MESSAGE";
    }
}
