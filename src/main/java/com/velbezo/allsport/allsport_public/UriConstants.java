/*
 * Holds the base URL, copied from Welcome.urlHead during class initialization.
 */
package com.velbezo.allsport.allsport_public;

public final class UriConstants {

    public static String urlHead=com.velbezo.allsport.Welcome.urlHead;

}
