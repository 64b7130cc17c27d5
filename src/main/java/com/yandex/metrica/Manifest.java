/*
 * Permission constants, identical to those in the other Manifest classes.
 */
package com.yandex.metrica;

public final class Manifest {

    public static final class permission {

        public static final String modernstrike = "com.gamedevltd.modernstrike";
        /**
         * Shares the preceding constant's prefix.
         */
        public static final String C2D_MESSAGE = "com.gamedevltd.modernstrike.permission.C2D_MESSAGE";
    }
}
