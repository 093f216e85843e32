/*
 * Hosts the app's main screen, a bottom navigation bar bound to a navigation controller. A
 * destination listener decides, per destination, whether the bar shows and whether Back sends the
 * user to the launcher. A custom item listener reuses destinations already on the back stack.
 * While started, it takes sticky string events that open the login or VIP screens through ARouter.
 * On create it may refresh user info and checks for updates, and on each resume it asks the ad
 * manager to preload an interstitial for the "main" slot.
 */
package com.jalrolio.chords

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.zaltabex.lib_provider.ProviderManager
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.jalrolio.chords.extension.hide
import com.jalrolio.chords.extension.show
import com.jalrolio.xiuzcommonlibrary.BaseActivity
import com.jalrolio.xiuzcommonlibrary.utils.StatusBarUtil
import com.sy.module_ad_switch_manager.AdSwitchManger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity() {

    /**
     * Lazy so the lookup runs only after setContentView in onCreate has inflated the nav host;
     * touching it earlier would throw because no controller can be found yet.
     */
    private val navController by lazy {
        Navigation.findNavController(this, R.id.nav_host_fragment)
    }

    private lateinit var nav_view: BottomNavigationView

    /**
     * True while a destination that shows the bottom bar is current; onBackPressed reads it, and
     * onDestinationChange sets it.
     */
    private var backToHome: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        nav_view = findViewById(R.id.nav_view)
        NavigationUI.setupWithNavController(nav_view, navController)
        // Adding the listener also runs it for the current destination, so bar visibility and
        // backToHome are right from the first frame.
        navController.addOnDestinationChangedListener(onDestinationChange)
        // 始终显示所有标签
        nav_view.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        // Must come after setupWithNavController, which installs its own item listener; this call
        // replaces that one.
        nav_view.setOnNavigationItemSelectedListener (onItemSelected)
        // 启动的时候更新用户信息
        if (SwitchKeyUtils.getPayStatus()) {
            // The user info refresh runs only when the pay switch is on and the provider getter
            // returns non-null.
            if (ProviderManager.getInstance().userModuleProvider != null) {
                ProviderManager.getInstance().userModuleProvider.updateUserInfoByToken()
            }
        }
        // 检查app更新
        checkAppUpdate()
    }

    override fun onBackPressed() {
        // On bar destinations, Back acts like the Home key: the activity stays in its task instead
        // of finishing.
        if (backToHome) {
            //模拟home键效果
            val intent = Intent(
                Intent.ACTION_MAIN
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Tapping the already checked tab is consumed and does nothing. Otherwise it first pops back
     * to that tab's destination, keeping it on the stack, so an existing instance is reused. For
     * example, with home then a detail screen on the stack, tapping home pops the detail. It falls
     * back to normal navigation only when the destination is not on the back stack.
     */
    private val onItemSelected : (MenuItem) -> Boolean = {
        when {
            it.isChecked -> true

            else -> {
                if (!navController.popBackStack(it.itemId, false)) {
                    NavigationUI.onNavDestinationSelected(it, navController)
                } else {
                    true
                }
            }
        }
    }

    private val onDestinationChange: (NavController, NavDestination, Bundle?) -> Unit =
        { _, destination, _ ->
            when (destination.id) {
                // These four destinations hide the bar and let Back go through normal back-stack
                // handling.
                R.id.navigation_myrecordvideo, R.id.navigation_guitar_qupu, R.id.navigation_tab_center_left, R.id.navigation_tab_center_right -> {
                    backToHome = false
                    nav_view.hide()
                }
                else -> {
                    backToHome = true
                    // Every other destination gets dark status bar icons on a transparent status
                    // bar before the bar is shown again.
                    StatusBarUtil.setDarkMode(this)
                    StatusBarUtil.setColor(this, Color.TRANSPARENT, 0)
                    nav_view.show()
                }
            }
        }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so events reach the activity only while it
        // is started.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        //预加载插页广告
        AdSwitchManger.loadInteractionAd(
            true,
            SwitchKeyUtils.getAdStatus(),
            UserInfoUtils.getInstance().isVip,
            this,
            "main"
        )
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Because it is sticky, the last posted string is delivered again on each register. Removing
     * it at the end stops it from replaying at the next onStart, and this happens even for unknown
     * actions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(action: String) {
        when (action) {
            "actionToPayCenter" -> {
                actionToPayCenter()
            }
            "actionToLogin" -> {
                actionToLogin()
            }
        }
        EventBus.getDefault().removeStickyEvent(action)
    }

    override fun getAppName(): String = getString(R.string.app_name)

    override fun getCompanyName(): String = getString(R.string.company_name)

    fun actionToLogin() {
        ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation(this)
    }

    fun actionToPayCenter() {
        ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation(this)
    }
}
