/*
 * Decides, per ad placement, whether an ad should be shown on this call, using one mode config
 * held in memory and a skip counter per placement stored through MmkvUtils. Each checkShow method
 * runs a chain of gates: VIP flag and master switch (only where those are parameters), config
 * present, the placement's own switch, then checkCanShowAd against that placement's ad_rate. A
 * skipped call increments the placement's counter and a shown call resets it to 0. Home, tab and
 * t1 to t5 then go through showAd, which picks an interstitial, full-screen video or reward video
 * load on AdSwitchManger by ad_type. Banner and information flow call their own AdSwitchManger
 * loaders. setShowModeConfig is expected before the checks; until then only the home check still
 * loads an ad.
 */
package com.sy.module_ad_switch_manager

import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.LogUtils
import com.zaltabex.lib_data.entity.key.AdvancedAdListEntity
import com.sy.module_ad_switch_manager.constants.KVConstants
import com.sy.module_ad_switch_manager.listener.AdStatusListener
import com.sy.module_ad_switch_manager.utils.MmkvUtils

import kotlin.jvm.JvmStatic
import kotlin.random.Random

// 广告分模式显示控制工具类
object AdShowControlUtils {

    /**
     * Single config shared by every placement. Null means none has been set or null was passed,
     * and each reader below gives null its own branch. Methods that read several fields copy it
     * into a local first.
     */
    private var showModeConfig: AdvancedAdListEntity.ShowModeConfig? = null

    @JvmStatic
    fun setShowModeConfig(showModeConfig: AdvancedAdListEntity.ShowModeConfig?) {
        // Passing null is accepted and sends every check back to its no-config branch. The skip
        // counters stored through MmkvUtils are not touched here.
        this.showModeConfig = showModeConfig
    }

    // 是否是暴击模式
    @JvmStatic
    fun isBaojiMode(): Boolean {
      // True only for type 2; a null config or any other type gives false.
      return  showModeConfig?.type == 2
    }

    @JvmStatic
    fun isModeConfigEmpty(): Boolean {
        // Used as the guard that makes the later showModeConfig!! dereferences in the
        // isTnAdCountInRate methods reachable only with a config present.
        return showModeConfig == null
    }

    /**
     * Returns true when the next checkShowTab1Ad call would be skipped for frequency, by negating
     * checkCanShowAd on the same slot 1 key; it only reads the counter and never changes it.
     * Example with ad_rate 2: counter 0 or 1 gives true, counter 2 gives false. ad_rate 0 or a
     * null config gives false.
     */
    @JvmStatic
    fun isT1AdCountInRate(): Boolean {
        if (isModeConfigEmpty()) {
            return false
        }
        return !checkCanShowAd(
            KVConstants.ALREADY_USE_COUNT_TAB + "1",
            showModeConfig!!.t1_config.ad_rate
        )
    }

    /**
     * Same read-only query as isT1AdCountInRate, on the key ending in "2" and t2_config.ad_rate.
     */
    @JvmStatic
    fun isT2AdCountInRate(): Boolean {
        if (isModeConfigEmpty()) {
            return false
        }
        return !checkCanShowAd(
            KVConstants.ALREADY_USE_COUNT_TAB + "2",
            showModeConfig!!.t2_config.ad_rate
        )
    }

    /**
     * Same read-only query, on the key ending in "3" and t3_config.ad_rate.
     */
    @JvmStatic
    fun isT3AdCountInRate(): Boolean {
        if (isModeConfigEmpty()) {
            return false
        }
        return !checkCanShowAd(
            KVConstants.ALREADY_USE_COUNT_TAB + "3",
            showModeConfig!!.t3_config.ad_rate
        )
    }

    /**
     * Same read-only query, on the key ending in "4" and t4_config.ad_rate.
     */
    @JvmStatic
    fun isT4AdCountInRate(): Boolean {
        if (isModeConfigEmpty()) {
            return false
        }
        return !checkCanShowAd(
            KVConstants.ALREADY_USE_COUNT_TAB + "4",
            showModeConfig!!.t4_config.ad_rate
        )
    }

    /**
     * Same read-only query, on the key ending in "5" and t5_config.ad_rate.
     */
    @JvmStatic
    fun isT5AdCountInRate(): Boolean {
        if (isModeConfigEmpty()) {
            return false
        }
        return !checkCanShowAd(
            KVConstants.ALREADY_USE_COUNT_TAB + "5",
            showModeConfig!!.t5_config.ad_rate
        )
    }

    /**
     * True only when a config and t1_config exist and first_point_switch is exactly 1.
     * checkShowTab1Ad itself only stops on the value 0.
     */
    @JvmStatic
    fun isT1AdOpen(): Boolean {
        return showModeConfig?.t1_config != null
                && showModeConfig?.t1_config?.first_point_switch == 1
    }

    /**
     * Same test as isT1AdOpen against t2_config.
     */
    @JvmStatic
    fun isT2AdOpen(): Boolean {
        return showModeConfig?.t2_config != null
                && showModeConfig?.t2_config?.first_point_switch == 1
    }

    /**
     * Same test as isT1AdOpen against t3_config.
     */
    @JvmStatic
    fun isT3AdOpen(): Boolean {
        return showModeConfig?.t3_config != null
                && showModeConfig?.t3_config?.first_point_switch == 1
    }

    /**
     * Same test as isT1AdOpen against t4_config.
     */
    @JvmStatic
    fun isT4AdOpen(): Boolean {
        return showModeConfig?.t4_config != null
                && showModeConfig?.t4_config?.first_point_switch == 1
    }

    /**
     * Same test as isT1AdOpen against t5_config.
     */
    @JvmStatic
    fun isT5AdOpen(): Boolean {
        return showModeConfig?.t5_config != null
                && showModeConfig?.t5_config?.first_point_switch == 1
    }


    /**
     * 首页广告显示控制
     *@param activity 当前Activity
     * @param adSwitchStatus 广告总开关状态
     * @param vipStatus vip状态
     * @param tag 广告名称Tag
     * @param adStatusListener 广告状态回调监听
     */
    @JvmStatic
    fun checkShowHomeAd(
        activity: FragmentActivity,
        adSwitchStatus: Boolean,
        vipStatus: Boolean,
        tag: String?,
        adStatusListener: AdStatusListener? = null
    ) {
        // VIP is tested before the master switch. Both early exits call onAdLoadError and leave
        // the first-start counter unchanged.
        if (vipStatus) {
            LogUtils.d("checkShowHomeAd: 是vip，不显示首页广告")
            adStatusListener?.onAdLoadError()
            return
        }
        if (!adSwitchStatus) {
            LogUtils.d("checkShowHomeAd: 广告总开关：关闭")
            adStatusListener?.onAdLoadError()
            return
        }
        // The local copy gives a smart-cast non-null value and keeps one snapshot for the rest of
        // the call, even if setShowModeConfig runs meanwhile.
        val showModeConfig = showModeConfig
        if (showModeConfig == null) {
            LogUtils.d("checkShowHomeAd: showModeConfig为空，显示首页广告")
            // Without a config the home placement still loads an interstitial on every call, and
            // no frequency counter is read or written. The caller's switch and VIP flags are
            // passed through instead of the false values showAd uses. The listener is cast to
            // OnVideoAdListener, so a non-null listener of another type throws ClassCastException.
            AdSwitchManger.loadInteractionAd(
                true,
                adSwitchStatus,
                vipStatus,
                activity,
                tag ?: "checkShowHomeAd_half",
                adStatusListener as OnVideoAdListener?
            )
            return
        }
        // Only ad_switch 0 disables the home ad; any other value continues to the frequency check.
        if (showModeConfig.first_start.ad_switch == 0) {
            LogUtils.d("checkShowHomeAd: 首页广告开关：关闭")
            adStatusListener?.onAdLoadError()
            return
        }

        // Trace with ad_rate 2 and a fresh counter: call 1 sees 0 and skips, saving 1. Call 2 sees
        // 1 and skips, saving 2. Call 3 sees 2, shows and resets to 0. So one ad is shown per
        // ad_rate + 1 calls.
        if (!checkCanShowAd(
                KVConstants.ALREADY_USE_COUNT_FIRSTLOADAD,
                showModeConfig.first_start.ad_rate
            )
        ) {
            // The counter is read again rather than taken from checkCanShowAd. This increment is
            // what moves the placement toward its next show.
            val count = MmkvUtils.get(KVConstants.ALREADY_USE_COUNT_FIRSTLOADAD, 0)
            MmkvUtils.save(KVConstants.ALREADY_USE_COUNT_FIRSTLOADAD, count + 1)
            LogUtils.d("checkShowHomeAd: 在广告频率内，不显示首页广告")
            adStatusListener?.onAdLoadError()
            return
        }
        // The reset comes before the load call, so it happens whatever the load outcome is.
        MmkvUtils.save(KVConstants.ALREADY_USE_COUNT_FIRSTLOADAD, 0)

        // 显示广告
        showAd(
            activity,
            showModeConfig.first_start.ad_type,
            tag,
            adStatusListener
        )
    }

    //首页底部ttab广告显示
    /**
     * @param activity 当前Activity
     * @param adSwitchStatus 广告总开关状态
     * @param vipStatus vip状态
     * @param tag 广告名称Tag
     * @param adStatusListener 广告状态回调监听
     */
    @JvmStatic
    fun checkShowTabAd(
        activity: FragmentActivity,
        adSwitchStatus: Boolean,
        vipStatus: Boolean,
        tag: String?,
        adStatusListener: AdStatusListener? = null
    ) {
        if (vipStatus) {
            LogUtils.d("checkShowTabAd: 是vip，不显示tab广告")
            adStatusListener?.onAdLoadError()
            return
        }
        if (!adSwitchStatus) {
            LogUtils.d("checkShowTabAd: 广告总开关：关闭")
            adStatusListener?.onAdLoadError()
            return
        }
        val showModeConfig = showModeConfig
        // Unlike the home placement, a missing config means no tab ad and an error callback.
        if (showModeConfig == null) {
            LogUtils.d("checkShowTabAd: showModeConfig为空，不显示tab广告")
            adStatusListener?.onAdLoadError()
            return
        }
        if (showModeConfig.tab_config.first_point_switch == 0) {
            LogUtils.d("checkShowTabAd: tab开关：关闭")
            adStatusListener?.onAdLoadError()
            return
        }

        // ALREADY_USE_COUNT_TABALL is a separate counter from the per-slot keys used by
        // checkShowTab1Ad to checkShowTab5Ad, so the two kinds of checks count independently.
        if (!checkCanShowAd(
                KVConstants.ALREADY_USE_COUNT_TABALL,
                showModeConfig.tab_config.ad_rate
            )
        ) {
            val count = MmkvUtils.get(KVConstants.ALREADY_USE_COUNT_TABALL, 0)
            MmkvUtils.save(KVConstants.ALREADY_USE_COUNT_TABALL, count + 1)
            LogUtils.d("checkShowTabAd: 在广告频率内，不显示tab广告")
            adStatusListener?.onAdLoadError()
            return
        }
        MmkvUtils.save(KVConstants.ALREADY_USE_COUNT_TABALL, 0)

        // 显示广告
        showAd(
            activity,
            showModeConfig.tab_config.ad_type,
            tag,
            adStatusListener
        )
    }

    /**
     * t1 广告点显示
     * @param activity 当前Activity
     * @param tag 广告名称Tag
     * @param adStatusListener 广告状态回调监听
     */
    @JvmStatic
    fun checkShowTab1Ad(
        activity: FragmentActivity,
        tag: String?,
        adStatusListener: AdStatusListener? = null
    ) {
        // This method takes no VIP or master-switch flags, so only config, the t1 switch and t1
        // frequency are checked here.
        val showModeConfig = showModeConfig
        if (showModeConfig == null) {
            LogUtils.d("checkShowTab1Ad: showModeConfig为空，不显示t1广告")
            adStatusListener?.onAdLoadError()
            return
        }
        if (showModeConfig.t1_config.first_point_switch == 0) {
            LogUtils.d("checkShowTab1Ad: t1开关：关闭")
            adStatusListener?.onAdLoadError()
            return
        }
        // The key is ALREADY_USE_COUNT_TAB with the slot number appended. isT1AdCountInRate reads
        // this same key.
        val key = KVConstants.ALREADY_USE_COUNT_TAB + "1"
        // 检查广告频率
        if (!checkCanShowAd(
                key,
                showModeConfig.t1_config.ad_rate
            )
        ) {
            val count = MmkvUtils.get(key, 0)
            // 不显示广告
            LogUtils.d("checkShowTab1Ad: 在广告频率内，不显示t1广告")
            // Here the listener is notified before the counter is incremented; in the t2 to t5
            // methods the save comes first.
            adStatusListener?.onAdLoadError()
            MmkvUtils.save(key, count + 1)
            return
        }
        MmkvUtils.save(key, 0)
        showAd(
            activity,
            showModeConfig.t1_config.ad_type,
            tag,
            adStatusListener
        )
    }


    /**
     * Same flow as checkShowTab1Ad for slot 2, using t2_config and the key ending in "2".
     */
    @JvmStatic
    fun checkShowTab2Ad(
        activity: FragmentActivity,
        tag: String?,
        adStatusListener: AdStatusListener? = null
    ) {
        val showModeConfig = showModeConfig
        if (showModeConfig == null) {
            LogUtils.d("checkShowTab2Ad: showModeConfig为空，不显示t2广告")
            adStatusListener?.onAdLoadError()
            return
        }
        if (showModeConfig.t2_config.first_point_switch == 0) {
            LogUtils.d("checkShowTab2Ad: t2开关：关闭")
            adStatusListener?.onAdLoadError()
            return
        }
        val key = KVConstants.ALREADY_USE_COUNT_TAB + "2"
        // 检查广告频率
        if (!checkCanShowAd(
                key,
                showModeConfig.t2_config.ad_rate
            )
        ) {
            val count = MmkvUtils.get(key, 0)
            MmkvUtils.save(key, count + 1)
            // 不显示广告
            LogUtils.d("checkShowTab2Ad: 在广告频率内，不显示t2广告")
            adStatusListener?.onAdLoadError()
            return
        }
        MmkvUtils.save(key, 0)
        showAd(
            activity,
            showModeConfig.t2_config.ad_type,
            tag,
            adStatusListener
        )
    }

    /**
     * Same flow as checkShowTab1Ad for slot 3, using t3_config and the key ending in "3".
     */
    @JvmStatic
    fun checkShowTab3Ad(
        activity: FragmentActivity,
        tag: String?,
        adStatusListener: AdStatusListener? = null
    ) {
        val showModeConfig = showModeConfig
        if (showModeConfig == null) {
            LogUtils.d("checkShowTab3Ad: showModeConfig为空，不显示t3广告")
            adStatusListener?.onAdLoadError()
            return
        }
        if (showModeConfig.t3_config.first_point_switch == 0) {
            LogUtils.d("checkShowTab3Ad: t3开关：关闭")
            adStatusListener?.onAdLoadError()
            return
        }
        val key = KVConstants.ALREADY_USE_COUNT_TAB + "3"
        // 检查广告频率
        if (!checkCanShowAd(
                key,
                showModeConfig.t3_config.ad_rate
            )
        ) {
            val count = MmkvUtils.get(key, 0)
            MmkvUtils.save(key, count + 1)
            // 不显示广告
            LogUtils.d("checkShowTab3Ad: 在广告频率内，不显示t3广告")
            adStatusListener?.onAdLoadError()
            return
        }
        MmkvUtils.save(key, 0)
        showAd(
            activity,
            showModeConfig.t3_config.ad_type,
            tag,
            adStatusListener
        )
    }

    /**
     * Same flow as checkShowTab1Ad for slot 4, using t4_config and the key ending in "4".
     */
    @JvmStatic
    fun checkShowTab4Ad(
        activity: FragmentActivity,
        tag: String?,
        adStatusListener: AdStatusListener? = null
    ) {
        val showModeConfig = showModeConfig
        if (showModeConfig == null) {
            LogUtils.d("checkShowTab4Ad: showModeConfig为空，不显示t4广告")
            adStatusListener?.onAdLoadError()
            return
        }
        if (showModeConfig.t4_config.first_point_switch == 0) {
            LogUtils.d("checkShowTab4Ad: t4开关：关闭")
            adStatusListener?.onAdLoadError()
            return
        }
        val key = KVConstants.ALREADY_USE_COUNT_TAB + "4"
        // 检查广告频率
        if (!checkCanShowAd(
                key,
                showModeConfig.t4_config.ad_rate
            )
        ) {
            val count = MmkvUtils.get(key, 0)
            MmkvUtils.save(key, count + 1)
            // 不显示广告
            LogUtils.d("checkShowTab4Ad: 在广告频率内，不显示t4广告")
            adStatusListener?.onAdLoadError()
            return
        }
        MmkvUtils.save(key, 0)
        showAd(
            activity,
            showModeConfig.t4_config.ad_type,
            tag,
            adStatusListener
        )
    }

    /**
     * Same flow as checkShowTab1Ad for slot 5, using t5_config and the key ending in "5".
     */
    @JvmStatic
    fun checkShowTab5Ad(
        activity: FragmentActivity,
        tag: String?,
        adStatusListener: AdStatusListener? = null
    ) {
        val showModeConfig = showModeConfig
        if (showModeConfig == null) {
            LogUtils.d("checkShowTab5Ad: showModeConfig为空，不显示t5广告")
            adStatusListener?.onAdLoadError()
            return
        }
        if (showModeConfig.t5_config.first_point_switch == 0) {
            LogUtils.d("checkShowTab5Ad: t5开关：关闭")
            adStatusListener?.onAdLoadError()
            return
        }
        val key = KVConstants.ALREADY_USE_COUNT_TAB + "5"
        // 检查广告频率
        if (!checkCanShowAd(
                key,
                showModeConfig.t5_config.ad_rate
            )
        ) {
            val count = MmkvUtils.get(key, 0)
            MmkvUtils.save(key, count + 1)
            // 不显示广告
            LogUtils.d("checkShowTab5Ad: 在广告频率内，不显示t5广告")
            adStatusListener?.onAdLoadError()
            return
        }
        MmkvUtils.save(key, 0)
        showAd(
            activity,
            showModeConfig.t5_config.ad_type,
            tag,
            adStatusListener
        )
    }

    /**
     * 横幅广告banner显示
     */
    @JvmStatic
    fun checkShowBannerAd(
        activity: FragmentActivity,
        adSwitchStatus: Boolean,
        vipStatus: Boolean,
        tag: String,
        flContainer: FrameLayout
    ) {
        // No listener is taken, so every exit path in this method only logs and returns.
        if (vipStatus) {
            LogUtils.d("checkShowBannerAd: 是vip，不显示banner广告")
            return
        }
        if (!adSwitchStatus) {
            LogUtils.d("checkShowBannerAd: 广告总开关：关闭")
            return
        }
        val showModeConfig = showModeConfig
        if (showModeConfig == null) {
            LogUtils.d("checkShowBannerAd: showModeConfig为空，不显示banner广告")
            return
        }
        if (showModeConfig.banner.first_point_switch == 0) {
            LogUtils.d("checkShowTabAd: banner开关：关闭")
            return
        }

        if (!checkCanShowAd(
                KVConstants.ALREADY_USE_COUNT_BANNER,
                showModeConfig.banner.ad_rate
            )
        ) {
            val count = MmkvUtils.get(KVConstants.ALREADY_USE_COUNT_BANNER, 0)
            MmkvUtils.save(KVConstants.ALREADY_USE_COUNT_BANNER, count + 1)
            LogUtils.d("checkShowBannerAd: 在广告频率内，不显示baner广告")
            return
        }
        MmkvUtils.save(KVConstants.ALREADY_USE_COUNT_BANNER, 0)
        // Banners ignore ad_type; tag and the container go straight to AdSwitchManger.loadBannerAd
        // after the counter reset.
        AdSwitchManger.loadBannerAd(activity, tag, flContainer)
    }

    /**
     * 信息流广告显示
     */
    @JvmStatic
    fun checkShowFlowAd(
        activity: FragmentActivity,
        adSwitchStatus: Boolean,
        vipStatus: Boolean,
        tag: String,
        flContainer: FrameLayout,
        adStatusListener: AdStatusListener? = null
    ) {
        if (vipStatus) {
            LogUtils.d("checkShowFlowAd: 是vip，不显示信息流广告")
            adStatusListener?.onAdLoadError()
            return
        }
        if (!adSwitchStatus) {
            LogUtils.d("checkShowFlowAd: 广告总开关：关闭")
            adStatusListener?.onAdLoadError()
            return
        }
        val showModeConfig = showModeConfig
        if (showModeConfig == null) {
            LogUtils.d("checkShowFlowAd: showModeConfig为空，不显示信息流广告")
            adStatusListener?.onAdLoadError()
            return
        }
        if (showModeConfig.information.first_point_switch == 0) {
            LogUtils.d("checkShowFlowAd: 信息流开关：关闭")
            adStatusListener?.onAdLoadError()
            return
        }
        // Uses its own ALREADY_USE_COUNT_FLOW counter. Like the other skip paths, this one tells
        // the listener.
        if (!checkCanShowAd(
                KVConstants.ALREADY_USE_COUNT_FLOW,
                showModeConfig.information.ad_rate
            )
        ) {
            val count = MmkvUtils.get(KVConstants.ALREADY_USE_COUNT_FLOW, 0)
            MmkvUtils.save(KVConstants.ALREADY_USE_COUNT_FLOW, count + 1)
            LogUtils.d("checkShowFlowAd: 在广告频率内，不显示信息流广告")
            adStatusListener?.onAdLoadError()
            return
        }
        MmkvUtils.save(KVConstants.ALREADY_USE_COUNT_FLOW, 0)
        // The listener is passed as AdStatusListener with no cast, unlike the showAd paths.
        AdSwitchManger.loadInformationFlowAd(activity, tag, flContainer, adStatusListener)
    }


    /**
     * Maps ad_type to an AdSwitchManger load. Type 1 loads an interstitial, 2 a full-screen video
     * and 3 a reward video. Any other value picks one of these three at random. The three leading
     * boolean arguments are always false here.
     */
    private fun showAd(
        activity: FragmentActivity,
        adType: Int,
        tag: String?,
        adStatusListener: AdStatusListener?
    ) {
        when (adType) {
            1 -> {
                LogUtils.d("checkShowHomeAd: 显示插屏广告")
                // A null tag falls back to a fixed tag string. The cast requires a non-null
                // listener to implement OnVideoAdListener, or it throws ClassCastException.
                AdSwitchManger.loadInteractionAd(
                    false,
                    false,
                    false,
                    activity,
                    tag ?: "checkShowHomeAd_half",
                    adStatusListener as OnVideoAdListener?
                )
            }

            2 -> {
                LogUtils.d("checkShowHomeAd: 显示全屏广告")
                // Full-screen and reward loads take no tag, so the tag only matters for type 1.
                AdSwitchManger.loadFullScreenVideoAd(
                    false,
                    false,
                    false,
                    activity,
                    adStatusListener as OnVideoAdListener?
                )
            }

            3 -> {
                LogUtils.d("checkShowHomeAd: 显示激励广告")
                AdSwitchManger.loadRewardVideoAd(
                    false,
                    false,
                    false,
                    activity,
                    adStatusListener as OnVideoAdListener?
                )
            }

            else -> {
                // nextInt(1, 4) excludes 4, so i is 1, 2 or 3 and the recursive call always lands
                // in a concrete branch. For example, ad_type 0 or 7 both become one of the three
                // at random.
                val i: Int = Random.nextInt(1, 4)
                LogUtils.d("checkShowHomeAd: 显示随机类型广告：$i")
                showAd(activity, i, tag, adStatusListener)
            }
        }
    }


    /**
     * 检查广告频率，看是否可以显示广告
     * @param keyCanShowAd 广告计数缓存key
     * @param rate 广告频率
     */
    private fun checkCanShowAd(keyCanShowAd: String, rate: Int): Boolean {
        // The counter falls back to the passed default 0 when the key has no value. The method
        // only reads; the callers do the increment and reset.
        val count = MmkvUtils.get(keyCanShowAd, 0)
        // rate 0 means every call may show. The caller still resets the counter to 0.
        if (rate == 0) {
            // 广告频率为0，每次都显示
            LogUtils.d(keyCanShowAd + "  计数:" + count + "  广告频率:" + rate + "  广告频率为0，每次都显示广告")
            return true
        } else if (count in 0..<rate) {
            //不显示广告
            LogUtils.d(keyCanShowAd + "  计数:" + count + "  广告频率:" + rate + "  在广告频率内不显示广告")
            // With rate 3, a count of 0, 1 or 2 lands here and the ad is skipped.
            return false
        } else {
            //显示广告
            LogUtils.d(keyCanShowAd + "  计数:" + count + "  广告频率:" + rate + "  计数为" + rate + " 显示广告")
            // Reached when count is at least rate, when count is negative, or when rate is
            // negative, since 0..<rate is then empty. Example: rate 3 and count 3 return true.
            return true
        }
    }

    /**
     * Returns the stored reference itself to code in this module, so callers see the same object
     * the checks use.
     */
    @JvmStatic
    internal fun getShowModeConfig(): AdvancedAdListEntity.ShowModeConfig? {
        return showModeConfig
    }


    // 当前广告模式名称
    private val showModel: String
        get() {
            // Recomputed from the current config on every read. Type 0, 1 and 2 map to fixed mode
            // labels, with 2 being the type isBaojiMode tests. A null config or any other type
            // gives an empty string.
            val showModeConfig = showModeConfig
            val type = showModeConfig?.type
            val str = when (type) {
                0 -> "安全模式"
                1 -> "常规模式"
                2 -> "暴击模式"
                else -> ""
            }
            return str
        }


}
