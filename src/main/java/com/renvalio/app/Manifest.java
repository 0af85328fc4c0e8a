/*
 * Holds the C2D_MESSAGE permission name as a string constant.
 */
package com.renvalio.app;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.renvalio.app.no.permission.C2D_MESSAGE";
    }
}
