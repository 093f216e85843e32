/*
 * Stand-in for the maker's sign-in and billing services (not available): nobody is logged in and nobody is VIP.
 * Only a test's own call to setLogin / setVip changes that; the app never does.
 */
package com.zaltabex.libbasecoreui.user;

public class UserInfoUtils {
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();
    private boolean login;
    private boolean vip;

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return login;
    }

    /**
     * The signed-in user's details; nobody is signed in here.
     */
    public Object getUserInfoEntity() {
        return null;
    }

    public boolean isVip() {
        return vip;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
