/*
 * Stand-in for the maker's module provider (not available): this app ships no user module, so there is no user
 * module provider.
 */
package com.zaltabex.lib_provider;

public class ProviderManager {
    private static final ProviderManager INSTANCE = new ProviderManager();

    public interface UserModuleProvider {
        void updateUserInfoByToken();
    }

    public static ProviderManager getInstance() {
        return INSTANCE;
    }

    public UserModuleProvider getUserModuleProvider() {
        return null;
    }
}
