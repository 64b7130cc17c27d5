/*
 * Repeats the same permission constants under this package.
 */
package com.google.android.gms.analyticsservices_app_library;

public final class Manifest {

    public static final class permission {

        public static final String modernstrike = "com.gamedevltd.modernstrike";
        /**
         * Starts with the value on the line above.
         */
        public static final String C2D_MESSAGE = "com.gamedevltd.modernstrike.permission.C2D_MESSAGE";
    }
}
