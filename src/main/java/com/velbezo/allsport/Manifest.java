/*
 * Declares one constant holding the package's custom permission name.
 */
package com.velbezo.allsport;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.velbezo.allsport.permission.C2D_MESSAGE";
    }
}
