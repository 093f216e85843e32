/*
 * Robolectric checks on three screens. The feedback screen refuses empty text; it then shows an
 * uploading dialog and closes once the upload completes on the main looper. The about screen shows
 * the version extra, or "1.0" when none is given. The service dialog's message carries two
 * clickable links. Each link starts ServiceTipActivity with its title and an agreement text in
 * which "***" becomes the app name and "###" the company name. The expected strings come from the
 * same resources, so the tests hold whatever the texts say.
 */
package com.jalrolio.xiuzcommonlibrary

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import com.jalrolio.chords.servicetip.TipServiceDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CommonScreensTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun feedbackRefusesEmptyTextAndClosesAfterUploading() {
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val submit = activity.findViewById<TextView>(R.id.right)
        // No text has been entered yet.
        submit.performClick()
        assertEquals(context.getString(R.string.please_write_feedback), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        activity.findViewById<EditText>(R.id.edt_feedback).setText("调音器很好用")
        submit.performClick()
        // After the second click the uploading dialog is the latest shown.
        val loading = ShadowDialog.getLatestDialog()
        assertEquals(context.getString(R.string.uploading),
            loading.findViewById<TextView>(android.R.id.message).text.toString())
        // Advances the main looper clock by one second, which runs the finished upload without
        // real waiting.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        assertFalse(loading.isShowing)
        assertEquals(context.getString(R.string.up_loaded), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aboutUsShowsTheVersionPassedInOrOnePointZero() {
        val given = Intent(context, AboutUsActivity::class.java).putExtra(AboutUsActivity.VERSION_NAME, "2.3")
        val withVersion = Robolectric.buildActivity(AboutUsActivity::class.java, given).setup().get()
        assertEquals(context.getString(R.string.version, "2.3"),
            withVersion.findViewById<TextView>(R.id.tv_version).text.toString())
        // No extra at all, so the version falls back to "1.0".
        val without = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals(context.getString(R.string.version, "1.0"),
            without.findViewById<TextView>(R.id.tv_version).text.toString())
        assertEquals(context.getString(R.string.app_name), without.findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun agreementLinksOpenTheTextsWithTheNamesFilledIn() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = TipServiceDialog("吉他公司", "吉他和弦")
        dialog.show(host.supportFragmentManager, Constant.TIPDIALOG)
        // Commits the show transaction so that requireView() works.
        ShadowLooper.idleMainLooper()
        val text = dialog.requireView().findViewById<TextView>(com.jalrolio.chords.R.id.tv_messege).text as Spanned
        // getSpans gives no order that can be relied on, so sorting by start position pairs the
        // first link with the user agreement.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("《用户协议》", "《隐私政策》"),
            links.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })

        val expected = listOf(R.string.user_agreement to R.string.agreement, R.string.privacy_policy to R.string.policy)
        // zip pairs link 0 with the user agreement and link 1 with the privacy policy.
        for ((link, titleAndText) in links.zip(expected)) {
            link.onClick(host.window.decorView)
            // nextStartedActivity removes the intent it returns, so the next pass gets the next
            // link's intent.
            val intent = shadowOf(host).nextStartedActivity
            // Built from the recorded intent, so the screen sees exactly the extras the link sent.
            val screen = Robolectric.buildActivity(ServiceTipActivity::class.java, intent).setup().get()
            assertEquals(context.getString(titleAndText.first), screen.findViewById<TextView>(R.id.title).text.toString())
            val content = screen.findViewById<TextView>(R.id.tv_content).text.toString()
            assertEquals(context.getString(titleAndText.second).replace("***", "吉他和弦").replace("###", "吉他公司"), content)
            // States directly that no marker is left unfilled.
            assertFalse(content.contains("***") || content.contains("###"))
        }
    }
}
