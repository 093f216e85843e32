/*
 * Shows a confirm dialog with a title, a message and two buttons, whose texts come from the
 * arguments bundle that newInstance builds. onCreateView fills the tip_dialog layout from that
 * bundle and wires both buttons. onStart runs after the view exists, widens the window and hooks
 * the back key. Each exit first reports to the optional listener and then dismisses the dialog:
 * onRight for the right button, onCancel for the left button or back.
 */
package com.jalrolio.chords.dialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.jalrolio.chords.R

class TipTextDialog : DialogFragment() {
    /**
     * Kept only on this instance, not in the arguments bundle; when it is null, the buttons and
     * the back key still dismiss without notifying anyone.
     */
    var mOnClickListener: OnClickListener? = null

    override fun onStart() {
        super.onStart()
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth)
        val dialog = dialog
        if (dialog != null) {
            // Taps outside the window are ignored, so the user closes the dialog through the two
            // buttons or the back key.
            dialog.setCanceledOnTouchOutside(false)
            val dm = DisplayMetrics()
            val activity: Activity = requireActivity()
            activity.windowManager.defaultDisplay.getMetrics(dm)
            val window: Window? = dialog.window
            if (window != null) {
                // Clears the default window background so only the layout's own background is
                // drawn; the window then spans the full screen width and grows to fit its content.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val lp = window.attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = lp
            }
            dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (mOnClickListener != null) {
                            // Back counts as cancel, so the listener gets onCancel just as from the
                            // left button.
                            mOnClickListener!!.onCancel(this@TipTextDialog)
                        }
                        dialog.dismiss()
                    }
                    return false
                }
            })
        }
    }

    interface OnClickListener {
        fun onRight(dialog: TipTextDialog)
        fun onCancel(dialog: TipTextDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.tip_dialog, container, false)
        // A key missing from the bundle, or stored as null by newInstance, leaves the text set in
        // the layout untouched.
        val arguments = arguments
        if (arguments != null) {
            val title = arguments.get(TIPDIALOG_TITLE)
            if (title != null) {
                val tv_title = view.findViewById<AppCompatTextView>(R.id.tv_title)
                tv_title.text = title.toString()
            }
            val content = arguments.get(TIPDIALOG_CONTENT)
            if (content != null) {
                val tv_message = view.findViewById<AppCompatTextView>(R.id.tv_messege)
                tv_message.text = content.toString()
            }
            val left_title = arguments.get(TIPDIALOG_LEFT_TITLE)
            if (left_title != null) {
                val btn_cancel = view.findViewById<AppCompatTextView>(R.id.btn_cancel)
                btn_cancel.text = left_title.toString()
            }
            val right_title = arguments.get(TIPDIALOG_RIGHT_TITLE)
            if (right_title != null) {
                val btn_yes = view.findViewById<AppCompatTextView>(R.id.btn_yes)
                btn_yes.text = right_title.toString()
            }
        }
        // Both click handlers notify the listener before dismissing, so the listener runs while
        // the dialog is still showing.
        val btn_cancel = view.findViewById<AppCompatTextView>(R.id.btn_cancel)
        btn_cancel.setOnClickListener {
            if (mOnClickListener != null) {
                mOnClickListener!!.onCancel(this@TipTextDialog)
            }
            dismiss()
        }
        val btn_yes = view.findViewById<AppCompatTextView>(R.id.btn_yes)
        btn_yes.setOnClickListener{
            if (mOnClickListener != null) {
                mOnClickListener!!.onRight(this@TipTextDialog)
            }
            dismiss()
        }
        return view
    }

    companion object {
        const val TIP_DIALOG = "tip_dialog"
        /**
         * Bundle keys shared by newInstance and onCreateView, so both sides must use the same
         * constant for a lookup to find its value.
         */
        const val TIPDIALOG_TITLE = "tipdialog_title"
        const val TIPDIALOG_CONTENT = "tipdialog_content"
        const val TIPDIALOG_LEFT_TITLE = "tipdialog_left_title"
        const val TIPDIALOG_RIGHT_TITLE = "tipdialog_right_title"

        /**
         * Only the title is required. A null argument is stored under its key but reads back as
         * null, so that view keeps its layout text; for example, newInstance("Delete?", null,
         * "No", "Yes") shows the layout's default message.
         */
        fun newInstance(
            title: String,
            message: String?,
            cancelText: String?,
            rightText: String?
        ): TipTextDialog {
            val dialog = TipTextDialog()
            val arguments = Bundle()
            arguments.putString(TIPDIALOG_TITLE, title)
            arguments.putString(TIPDIALOG_CONTENT, message)
            arguments.putString(TIPDIALOG_LEFT_TITLE, cancelText)
            arguments.putString(TIPDIALOG_RIGHT_TITLE, rightText)
            dialog.arguments = arguments
            return dialog
        }
    }
}
