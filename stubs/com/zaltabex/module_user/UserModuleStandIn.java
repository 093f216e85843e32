/*
 * Stand-in for the maker's user module (sign-in and VIP purchase, outside services not rebuilt here): registers
 * one plain screen with ARouter for the module's three routes.
 */
package com.zaltabex.module_user;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class UserModuleStandIn implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        for (String path : new String[]{"/usermodule/route/USER_LOGIN", "/usermodule/route/USER_OPEN_VIP_ACTIVITY",
                "/usermodule/route/USER_INFO_ACTIVITY"}) {
            atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, UserModuleStandInActivity.class, path, "usermodule",
                    null, -1, Integer.MIN_VALUE));
        }
    }
}
