/*
 * Persists per-user values through Android SharedPreferences: login state, account name, phone
 * number, member type, days and expiry, token, id and a set of boolean flags. Each getter and
 * setter pair opens its own private preferences file by name and keeps one value under one key, so
 * the pairs share nothing but storage. Setters write with commit(). Getters return a fixed default
 * until the matching setter has run: false, null, 0, or 1 for the login type. A value round-trips
 * only if both methods use the same file name, key and value type.
 */
package com.jalrolio.chords.data;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;

public class UserInfoUtil {
    /**
     *方法描述 存储登录状态
     * @param context 当前上下文
     * @param login 登录状态
     */
    public static void setLoginState(Context context, boolean login){
        // MODE_PRIVATE keeps the "login" file readable only by this app. The flag sits under key
        // "type", the same key string several other files use. They do not clash because each file
        // is a separate map.
        SharedPreferences sharedPreferences = context.getSharedPreferences("login", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("type",login);
        // commit() writes the change to storage on the calling thread before returning, so calling
        // this from the main thread blocks it for the disk write; its boolean result is not used.
        edit.commit();
    }
    /**
     *方法描述 获取登录状态
     * @param context 当前上下文
     */
    public static boolean getLoginState(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("login", MODE_PRIVATE);
        // Returns false when nothing has been stored yet, so a fresh install reads as logged out.
        boolean login_status = sharedPreferences.getBoolean("type", false);
        return login_status;
    }
    /**
     *方法描述 存储账号名称
     * @param context 当前上下文
     * @param username 用户名称
     */
    public static void setUsername(Context context, String username){
        // Changing either the file name or the key here makes earlier saved names unreachable,
        // since reads would then fall back to the default.
        SharedPreferences sharedPreferences = context.getSharedPreferences("Username", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("Username",username);
        edit.commit();
    }
    /**
     *方法描述 获取账号名称
     * @param context 当前上下文
     */
    public static String getUsername(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("Username", MODE_PRIVATE);
        // Returns null, not an empty string, when no name was saved, so callers must null-check
        // the result.
        String username = sharedPreferences.getString("Username", null);
        return username;
    }

    /**
     * Stores the number under key "Username" but in the "Phone" file, so it stays apart from the
     * account name because the file differs, not the key.
     */
    public static void setPhonenum(Context context, String num){
        SharedPreferences sharedPreferences = context.getSharedPreferences("Phone", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("Username",num);
        edit.commit();
    }
    public static String getPhonenum(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("Phone", MODE_PRIVATE);
        // Returns null until setPhonenum has stored a value.
        String username = sharedPreferences.getString("Username", null);
        return username;
    }

    /**
     *方法描述 存储会员类型
     * @param context 当前上下文
     * @param viptype 会员类型
     */
    public static void setViptype(Context context, int viptype){
        SharedPreferences sharedPreferences = context.getSharedPreferences("Viptype", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Stored as an int, so reads must use getInt; a typed getter on a key saved with another
        // type throws ClassCastException.
        edit.putInt("oauth_token",viptype);
        edit.commit();
    }
    /**
     *方法描述 获取会员类型
     * @param context 当前上下文
     */
    public static int getViptype(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("Viptype", MODE_PRIVATE);
        // Returns 0 both when nothing was stored and when 0 was stored, so callers cannot tell the
        // two apart.
        int viptype = sharedPreferences.getInt("oauth_token", 0);
        return viptype;
    }
    /**
     *方法描述 存储会员拥有天数
     * @param context 当前上下文
     * @param vipdays 会员天数
     */
    public static void setVipdays(Context context, int vipdays){
        SharedPreferences sharedPreferences = context.getSharedPreferences("Vipdays", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Uses the same key "oauth_token" as the member type, but in the "Vipdays" file, so the
        // two ints never overwrite each other.
        edit.putInt("oauth_token",vipdays);
        edit.commit();
    }/**
     *方法描述 获取会员天数
     * @param context 当前上下文
     */
    public static int getVipdays(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("Vipdays", MODE_PRIVATE);
        int vipdays = sharedPreferences.getInt("oauth_token", 0);
        return vipdays;
    }
    /**
     *方法描述 存储会员到期日期
     * @param context 当前上下文
     * @param vipdate 会员到期日期
     */
    public static void setVipdate(Context context, String vipdate){
        SharedPreferences sharedPreferences = context.getSharedPreferences("Vipdate", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Stores the caller's string unchanged; no parsing or format check happens here.
        edit.putString("oauth_token",vipdate);
        edit.commit();
    }/**
     *方法描述 获取会员到期时间
     * @param context 当前上下文
     */
    public static String getVipdate(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("Vipdate", MODE_PRIVATE);
        // Returns null when no expiry date has been saved.
        String vipdate = sharedPreferences.getString("oauth_token", null);
        return vipdate;
    }
    /**
     *方法描述 存储登录类型
     * @param context 当前上下文
     * @param type 登录类型
     */
    public static void setLoginType(Context context, int type){
        SharedPreferences sharedPreferences = context.getSharedPreferences("type", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("type",type);
        edit.commit();
    }
    /**
     *方法描述 获取登录类型
     * @param context 当前上下文
     */
    public static int getLoginType(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("type", MODE_PRIVATE);
        // Unlike the other int getters, this one defaults to 1, so with nothing stored the login
        // type reads as 1 rather than 0.
        int type = sharedPreferences.getInt("type", 1);
        return type;
    }

    public static void setToken(Context context,String token){
        SharedPreferences sharedPreferences = context.getSharedPreferences("Token",MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // The token goes under key "Username" in the "Token" file; getToken must read the same
        // pair to find it.
        edit.putString("Username",token);
        edit.commit();
    }
    public static String getToken(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("Token", MODE_PRIVATE);
        String token = sharedPreferences.getString("Username", null);
        return token;
    }

    public static void setUID(Context context,int uid){
        SharedPreferences sharedPreferences = context.getSharedPreferences("UID",MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // The id is kept as an int, so only values within int range can be stored.
        edit.putInt("Username",uid);
        edit.commit();
    }
    public static int getUID(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("UID",MODE_PRIVATE);
        // Returns 0 when no id has been stored.
        int tmpuid = sharedPreferences.getInt("Username",0);
        return tmpuid;
    }

    public static void setBind(Context context,boolean bindornot){
        SharedPreferences sharedPreferences = context.getSharedPreferences("Bind",MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("type",bindornot);
        edit.commit();
    }
    public static boolean getBind(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("Bind",MODE_PRIVATE);
        // Returns false until setBind has stored a value.
        boolean bindornot = sharedPreferences.getBoolean("type",false);
        return bindornot;
    }
    public static void setStatus(Context context, int status){
        SharedPreferences sharedPreferences = context.getSharedPreferences("status", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("oauth_token",status);
        edit.commit();
    }
    /**
     *方法描述 获取用户状态
     * @param context 当前上下文
     */
    public static int getStatus(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("status", MODE_PRIVATE);
        // Returns 0 until the first setStatus call.
        int status = sharedPreferences.getInt("oauth_token", 0);
        return status;
    }
    public static void setLock(Context context,boolean bindornot){
        SharedPreferences sharedPreferences = context.getSharedPreferences("getLock",MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("type",bindornot);
        edit.commit();
    }
    public static boolean getLock(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("getLock",MODE_PRIVATE);
        // setLock writes the "getLock" file and this method reads it, so both must keep that exact
        // name.
        boolean bindornot = sharedPreferences.getBoolean("type",false);
        return bindornot;
    }
    public static void setFirstin(Context context,boolean isfirst){
        SharedPreferences sharedPreferences = context.getSharedPreferences("getFirstin",MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("type",isfirst);
        edit.commit();
    }
    public static boolean getFirstin(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("getFirstin",MODE_PRIVATE);
        // Returns false until setFirstin stores a value, so on a fresh install this flag reads
        // false, not true.
        boolean isfirst = sharedPreferences.getBoolean("type",false);
        return isfirst;
    }
    public static void setVipcode(Context context,String vipcode){
        SharedPreferences sharedPreferences = context.getSharedPreferences("setVipcode",MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("Username",vipcode);
        edit.commit();
    }
    public static String getVipcode(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("setVipcode",MODE_PRIVATE);
        // Returns null until setVipcode has stored a code.
        String vipcode = sharedPreferences.getString("Username",null);
        return vipcode;
    }
    public static void setVersionCode(Context context, int version){
        SharedPreferences sharedPreferences = context.getSharedPreferences("setVersionCode", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("oauth_token",version);
        edit.commit();
    }
    public static int getVersionCode(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("setVersionCode", MODE_PRIVATE);
        // Returns 0 when no version has been saved; 0 compares lower than any positive version
        // code.
        int versioncode = sharedPreferences.getInt("oauth_token", 0);
        return versioncode;
    }
    public static void setadVideo(Context context,boolean bindornot){
        SharedPreferences sharedPreferences = context.getSharedPreferences("adVideo",MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("type",bindornot);
        edit.commit();
    }
    public static boolean getadVideo(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("adVideo",MODE_PRIVATE);
        boolean bindornot = sharedPreferences.getBoolean("type",false);
        return bindornot;
    }
    public static void setAgree(Context context, boolean notagree){
        SharedPreferences sharedPreferences = context.getSharedPreferences("getAgree", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("type",notagree);
        edit.commit();
    }
    public static boolean getAgree(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("getAgree", MODE_PRIVATE);
        // Returns false until setAgree has stored a value; the flag comes back exactly as it was
        // passed in.
        boolean notagree = sharedPreferences.getBoolean("type", false);
        return notagree;
    }
    public static void setPhoneBind(Context context, boolean bind){
        SharedPreferences sharedPreferences = context.getSharedPreferences("setPhoneBind", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("type",bind);
        edit.commit();
    }
    public static boolean getPhoneBind(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("setPhoneBind", MODE_PRIVATE);
        // Returns false until setPhoneBind has run.
        boolean bind = sharedPreferences.getBoolean("type", false);
        return bind;
    }
    public static void setWx(Context context, boolean usewx){
        SharedPreferences sharedPreferences = context.getSharedPreferences("Wx", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("type",usewx);
        edit.commit();
    }
    public static boolean getWx(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("Wx", MODE_PRIVATE);
        // Returns false until setWx has stored a value.
        boolean bind = sharedPreferences.getBoolean("type", false);
        return bind;
    }
    public static void setLoginCheck(Context context, boolean checked){
        SharedPreferences sharedPreferences = context.getSharedPreferences("LoginCheck", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("type",checked);
        edit.commit();
    }
    public static boolean getLoginCheck(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("LoginCheck", MODE_PRIVATE);
        // Returns false until setLoginCheck has stored a value.
        boolean checked = sharedPreferences.getBoolean("type", false);
        return checked;
    }
}
