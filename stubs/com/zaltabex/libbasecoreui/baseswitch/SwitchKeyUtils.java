/*
 * Stand-in for the maker's base library (not available): the remote switches, fixed as the shipped app has them,
 * pay switch on and ad switch on.
 */
package com.zaltabex.libbasecoreui.baseswitch;

public class SwitchKeyUtils {
    public static boolean getPayStatus() {
        return true;
    }

    public static boolean getAdStatus() {
        return true;
    }
}
