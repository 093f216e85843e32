/*
 * Shows a three-page guide made of a ViewPager2 of full-screen background images. When a page is
 * selected, the title, subtitle, button text and indicator are updated from that page's data. The
 * button moves one page forward until the last page, where it opens MainActivity and finishes this
 * activity. Setting up the views also writes false under "start_flag" in Paper storage.
 */
package com.jalrolio.chords

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalrolio.chords.entity.SplashData
import io.paperdb.Paper
import java.lang.ref.WeakReference

class SplashActivity : AppCompatActivity() {
    /**
     * List order is page order. The indicator count, the adapter and the last-page check all use
     * this one list.
     */
    private val splashs by lazy {
        arrayListOf(
            SplashData( R.mipmap.yd_1, "课程专题", "计划教学，从新手到进阶","下一页"),
            SplashData( R.mipmap.yd_2, "专注计时", "番茄钟工作法，提升工作效率", "下一页" ),
            SplashData( R.mipmap.yd_3, "放松冥想", "在放松宁静中与自我对话 ", "进入" ),
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        initialView()
    }
    private fun initialView() {
        val indicator = findViewById<BannerIndicator>(R.id.circleindicator)
        indicator.setCount(splashs.size)
        findViewById<ViewPager2>(R.id.vp_bg).adapter = BgAdapter(this, splashs)
        findViewById<ViewPager2>(R.id.vp_bg).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Position indexes splashs directly, so the pager and this list must keep the same
            // size.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val splashData = splashs[position]
                findViewById<AppCompatTextView>(R.id.tv_titile1).text = splashData.title
                findViewById<AppCompatTextView>(R.id.tv_titile2).text = splashData.subTitle
                findViewById<AppCompatButton>(R.id.btn_next).text = splashData.buttonText
               val indicator = findViewById<BannerIndicator>(R.id.circleindicator)
                indicator.setCurrentPosition(position)
            }
        })
        findViewById<AppCompatButton>(R.id.btn_next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val vp_bg = findViewById<ViewPager2>(R.id.vp_bg)
                // With three pages, clicks on items 0 and 1 advance, and a click on item 2
                // launches the main screen.
                if (vp_bg.currentItem != (splashs.size - 1)) {
                    vp_bg.setCurrentItem(vp_bg.currentItem + 1)
                } else {
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    finish()
                }
            }
        })
        // The flag is written as soon as the guide is built, before the user has paged through it.
        Paper.book().write("start_flag", false)
    }
    class BgAdapter(splashActivity: SplashActivity, val splashs: ArrayList<SplashData>) : RecyclerView.Adapter<BgAdapter.ViewHolder>() {
        /**
         * Holds the activity weakly. onCreateViewHolder asserts that it is non-null, so holders
         * can only be created while the activity is still alive.
         */
        private val activity = WeakReference(splashActivity)
        class ViewHolder(val bg: AppCompatImageView) : RecyclerView.ViewHolder(bg)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Each page is a plain image view that fills the pager. ViewPager2 requires its pages
            // to be match_parent in both directions.
            return ViewHolder(AppCompatImageView(activity.get()!!).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            })
        }
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bg.setImageResource(splashs[position].bgRes)
        }
        override fun getItemCount(): Int = splashs.size
    }
}
