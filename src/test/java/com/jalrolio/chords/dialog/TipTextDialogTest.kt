/*
 * Robolectric tests for the confirm dialog that TipTextDialog.newInstance builds. show() hosts it
 * in a fresh FragmentActivity and attaches a listener that appends the name of each fired callback
 * to calls. It then drains the main looper so the dialog's view exists. One test checks that the
 * four texts reach the title, message and both buttons. The other clicks each button in turn and
 * expects only its callback, with the dialog gone from the fragment manager.
 */
package com.jalrolio.chords.dialog

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jalrolio.chords.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TipTextDialogTest {
    private val calls = mutableListOf<String>()

    private fun show(): Pair<FragmentActivity, TipTextDialog> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = TipTextDialog.newInstance("删除", "确定删除吗?", "不要", "好的")
        dialog.mOnClickListener = object : TipTextDialog.OnClickListener {
            override fun onRight(dialog: TipTextDialog) { calls += "right" }
            override fun onCancel(dialog: TipTextDialog) { calls += "cancel" }
        }
        dialog.show(activity.supportFragmentManager, TipTextDialog.TIP_DIALOG)
        // The show transaction is committed asynchronously, and idling runs it so that
        // requireView() has a view to return.
        ShadowLooper.idleMainLooper()
        return activity to dialog
    }

    @Test
    fun showsTextsFromNewInstance() {
        val view = show().second.requireView()
        assertEquals("删除", view.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("确定删除吗?", view.findViewById<TextView>(R.id.tv_messege).text.toString())
        assertEquals("不要", view.findViewById<TextView>(R.id.btn_cancel).text.toString())
        assertEquals("好的", view.findViewById<TextView>(R.id.btn_yes).text.toString())
    }

    @Test
    fun eachButtonCallsTheListenerAndCloses() {
        for ((id, call) in listOf(R.id.btn_yes to "right", R.id.btn_cancel to "cancel")) {
            // calls outlives each pass of the loop, so it is emptied first and the assertion sees
            // only this click.
            calls.clear()
            // Each pass needs a new activity and dialog, because the previous pass dismissed its
            // dialog.
            val (activity, dialog) = show()
            dialog.requireView().findViewById<TextView>(id).performClick()
            // Dismissal runs on the main looper, so it must be idled before isAdded and the tag
            // lookup reflect it.
            ShadowLooper.idleMainLooper()
            assertEquals(listOf(call), calls)
            assertFalse(dialog.isAdded)
            assertEquals(null, activity.supportFragmentManager.findFragmentByTag(TipTextDialog.TIP_DIALOG))
        }
    }
}
