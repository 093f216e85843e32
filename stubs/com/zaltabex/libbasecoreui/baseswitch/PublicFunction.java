/*
 * Stand-in for the maker's base library (not available): the purchase check in front of paid features. With the
 * pay switch on, a user who is not VIP is refused; when asked to (jump), it posts the sticky EventBus string
 * "actionToLogin" for a user who is not logged in, else "actionToPayCenter", which MainActivity turns into the
 * sign-in or VIP screen.
 */
package com.zaltabex.libbasecoreui.baseswitch;

import com.zaltabex.libbasecoreui.user.UserInfoUtils;

import org.greenrobot.eventbus.EventBus;

public class PublicFunction {
    public static boolean checkCanUsedByPosition(int position, boolean jump) {
        UserInfoUtils user = UserInfoUtils.getInstance();
        if (!SwitchKeyUtils.getPayStatus() || user.isVip()) {
            return true;
        }
        if (jump) {
            EventBus.getDefault().postSticky(user.isLogin() ? "actionToPayCenter" : "actionToLogin");
        }
        return false;
    }
}
