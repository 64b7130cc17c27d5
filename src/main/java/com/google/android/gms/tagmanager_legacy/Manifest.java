/*
 * Copies the same permission strings into this package.
 */
package com.google.android.gms.tagmanager_legacy;

public final class Manifest {

    public static final class permission {

        public static final String modernstrike = "com.gamedevltd.modernstrike";
        /**
         * Extends the preceding constant's value with a suffix.
         */
        public static final String C2D_MESSAGE = "com.gamedevltd.modernstrike.permission.C2D_MESSAGE";
    }
}
