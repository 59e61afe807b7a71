/*
 * Holds a custom permission name as a compile-time string constant.
 */
package com.belrotra.huisou;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.hqg.qlwq.permission.JPUSH_MESSAGE";
    }
}
