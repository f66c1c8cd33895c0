/*
 * Holds the app's permission names for cloud messaging and map receiving as string constants.
 */
package com.ca.myrm;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.ca.myrm.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE="com.ca.myrm.permission.MAPS_RECEIVE";
    }
}
