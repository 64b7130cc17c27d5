/*
 * Permission name strings as compile-time constants, which Java copies into any code that reads
 * them.
 */
package com.google.android.gms.analyticsservices;

public final class Manifest {

    public static final class permission {

        public static final String modernstrike = "com.gamedevltd.modernstrike";
        /**
         * Extends the string above with a permission suffix.
         */
        public static final String C2D_MESSAGE = "com.gamedevltd.modernstrike.permission.C2D_MESSAGE";
    }
}
