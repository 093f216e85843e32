/*
 * Drives the "mine" tab. A header with login and VIP entries opens ARouter routes chosen by login
 * state, and a six-entry menu list opens screens, requests storage permission or asks
 * MineViewModel to clear the cache. The view model reports messages through textLiveData. The
 * fragment shows each one in a prompt dialog, resets it to null, and asks for the cache size
 * again. On every resume, SwitchKeyUtils.getPayStatus() decides whether the header shows at all
 * and which label it carries.
 */
package com.jalrolio.chords.ui.mine

import android.Manifest
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.jalrolio.chords.BR
import com.jalrolio.chords.R
import com.jalrolio.chords.base.BaseFragment
import com.jalrolio.chords.extension.hide
import com.jalrolio.chords.extension.show
import com.jalrolio.chords.recycler.deployAdapter
import com.jalrolio.chords.ui.web.UserActionUtil
import com.jalrolio.xiuzcommonlibrary.AboutUsActivity
import com.jalrolio.xiuzcommonlibrary.FeedBackActivity
import com.permissionx.guolindev.PermissionX
import me.leefeng.promptlibrary.PromptDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class TabMimeFragment : BaseFragment() {
    private val model: MineViewModel by viewModel()
    override fun getLayout(): Int {
        return R.layout.fragment_tab_mime
    }

    /**
     * Created in initialView. initialView must therefore run before the first non-null message
     * reaches the observer, or this access throws.
     */
    private lateinit var mPromptDialog:PromptDialog
    override fun initialSubscribe() {
        model.textLiveData.observe(viewLifecycleOwner, {
            if (it != null) {
                mPromptDialog.showInfo(it)
                // Clearing the value means a re-subscribing observer, such as one attached to a
                // recreated view, does not show the same prompt a second time.
                model.textLiveData.value = null
            }
            // Runs on every emission, including null ones, so the cache size is fetched again
            // after clearCache reports its result.
            model.obtainCacheSize()
        })
    }

    override fun initialView() {
        mPromptDialog=PromptDialog(activity)
        // Logged-in users open the user info route, and everyone else opens the login route.
        requireView().findViewById<LinearLayout>(R.id.ll_to_login).setOnClickListener {
            if(UserInfoUtils.getInstance().isLogin()){
                ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation()
            }else{
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
            }
        }
        // Follows the same rule as the header, but a logged-in user gets the VIP purchase route
        // instead.
        requireView().findViewById<ImageView>(R.id.imageView3).setOnClickListener {
            val userInfoUtil = UserInfoUtils.getInstance()
            if(userInfoUtil.isLogin()){
                ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation()
            }else{
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
            }
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rcl_mime)
        recyclerView.deployAdapter<String>(R.layout.item_mime,BR.itemMime) {
            // The order of this array is the contract with the position switch below: 0 portfolio,
            // 1 privacy policy, 2 clear cache, 3 feedback, 4 about us, 5 customer service.
            val ss = arrayOf(getString(R.string.portfolio),getString(R.string.privacy_policy), getString(R.string.clear_cache),getString(R.string.feedback),getString(R.string.about_us),getString(R.string.kefu))
            this.setDataList(
                arrayListOf(*ss)
            )
            this.onItemClick { itemView, data, position ->
                when (position) {
                    0 -> {
                        // Navigation to the recorded-video screen happens only after both storage
                        // permissions are granted. A denial leaves the user on this tab.
                        requestPermission {
                            findNavController().navigate(R.id.action_to_myrecordvideo)
                        }
                    }
                    1 -> {
                        UserActionUtil.goYinsiActivity(requireContext())
                    }
                    2 -> {
                        // The result comes back asynchronously through textLiveData, which shows
                        // the prompt and refreshes the cache size.
                        model.clearCache()
                    }
                    3 -> {
                        startActivity(Intent(activity, FeedBackActivity::class.java))
                    }
                    4 -> {
                        startActivity(Intent(activity, AboutUsActivity::class.java))
                    }
                    5-> {
                        CustomerServiceActivity.start(requireActivity())
                    }
                    else -> {}
                }
            }
        }
        updateUserInfo()
    }

    /**
     * Asks for write and read external storage. Before the system prompt, it explains the reason
     * with the portfolio_video text. If a permission was permanently denied, it offers a dialog
     * that leads to app settings. The block runs only when allGranted is true. Partial grants and
     * refusals never call it.
     */
    fun requestPermission(block:()->Unit){
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,//写入扩展存储
                READ_EXTERNAL_STORAGE
            )
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.portfolio_video),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.open_setting),
                    getString(R.string.go_setting),
                    getString(com.garrarex.guitartoollibrary.R.string.cancel)
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    block()
                }
            }
    }

    private fun updateUserInfo() {

    }

    override fun onResume() {
        super.onResume()
        // The pay switch gates the whole account header, that is the VIP icon, the login row and
        // the avatar. It is checked on each resume so that changes made elsewhere show up when the
        // user returns.
        if(SwitchKeyUtils.getPayStatus()){
            requireView().findViewById<ImageView>(R.id.imageView3).show()
            requireView().findViewById<LinearLayout>(R.id.ll_to_login).show()
            requireView().findViewById<ImageView>(R.id.iv_avatar).show()
            //判断是否登录
            if(UserInfoUtils.getInstance().isLogin()&&UserInfoUtils.getInstance().getUserInfoEntity()!=null){
                requireView().findViewById<TextView>(R.id.tv_name).text = "用户中心"
                requireView().findViewById<TextView>(R.id.tv_login_tip).hide()
            }else{
                requireView().findViewById<TextView>(R.id.tv_name).text = "登录/注册"
                requireView().findViewById<TextView>(R.id.tv_login_tip).show()
            }
        }else{
            // With the switch off, only the three views are hidden. tv_name and tv_login_tip keep
            // whatever state a previous resume left them in.
            requireView().findViewById<ImageView>(R.id.imageView3).hide()
            requireView().findViewById<LinearLayout>(R.id.ll_to_login).hide()
            requireView().findViewById<ImageView>(R.id.iv_avatar).hide()
        }

    }

}
