/*
 * Holds the name string of the app's custom message permission as a constant.
 */
package com.evrilix.smallnail;

public final    class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.evrilix.smallnail.permission.JPUSH_MESSAGE";
    }
}
