/*
 * Shows a full-width modal dialog whose service text holds two tappable ranges; each opens
 * ServiceTipActivity with its own service type plus the app and company names read back from the
 * fragment arguments. The cancel and yes buttons report to the optional mOnClickListener and then
 * dismiss, and the back key is routed through the key listener set in onStart. Set
 * mOnClickListener before the user can interact. It lives only on this instance, not in the
 * arguments, so a recreated dialog starts with none.
 */
package com.jalrolio.chords.servicetip

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.jalrolio.chords.R
import com.jalrolio.xiuzcommonlibrary.Constant
import com.jalrolio.xiuzcommonlibrary.ServiceTipActivity

/**
 * The two names are kept in the arguments, so a dialog recreated from saved state through the
 * no-argument constructor still has them.
 */
class TipServiceDialog() : DialogFragment() {
    /**
     * Stores both names under ServiceTipActivity's keys, the same keys the link intents below pass
     * on, so the names are forwarded unchanged.
     */
    constructor(companyName: String, appName: String) : this() {
        arguments = Bundle().apply {
            putString(ServiceTipActivity.COMPANY_NAME, companyName)
            putString(ServiceTipActivity.APP_NAME, appName)
        }
    }
    /**
     * A getter, so each access reads the current arguments. requireArguments throws if no
     * arguments were ever set, and a missing key gives null.
     */
    private val companyName get() = requireArguments().getString(ServiceTipActivity.COMPANY_NAME)
    private val appName get() = requireArguments().getString(ServiceTipActivity.APP_NAME)
    var mOnClickListener: OnClickListener? = null

    companion object {
        const val TIP_DIALOG = "tip_dialog"
    }

    /**
     * onCancel comes from the cancel button and the back key, and onRight from the yes button.
     * Each is called before dismiss, so the dialog is still showing inside the callback.
     */
    interface OnClickListener {
        //取消
        fun onCancel(dialog: TipServiceDialog)

        //OK
        fun onRight(dialog: TipServiceDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog is created, so that the dialog is built with this style.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth)
    }

    override fun onStart() {
        super.onStart()
        //点击边框不消失
        dialog?.let {
            it.setCanceledOnTouchOutside(false)
        }
        dialog?.window?.let {
            //定义一个透明色，无背景
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            val params = it.attributes
            // With the transparent background set above, the dialog window spans the screen width
            // and is only as tall as its content.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT         //横向充满屏幕
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
                // Back only closes the dialog when a listener is set; with no listener, returning
                // false lets the default back handling run. The handler fires on both key down and
                // key up, so onCancel may be called twice.
                if (i == KeyEvent.KEYCODE_BACK) {
                    mOnClickListener?.let {
                        it.onCancel(this@TipServiceDialog)
                        dismiss()
                    }
                }
                return false
            }
        });
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val view = inflater.inflate(R.layout.dialog_service_tip, container, false)
        val texts = getString(R.string.service_text)
        // The spans use fixed offsets into the string resource, so it must be at least 30
        // characters long or setSpan throws IndexOutOfBoundsException. End offsets are exclusive:
        // the first link covers characters 17 to 22, the second covers 24 to 29, and character 23
        // is not clickable.
        val s = SpannableStringBuilder(texts)
        s.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Both spans start the same activity with the same names; only the service type
                // differs.
                val intent = Intent(activity, ServiceTipActivity::class.java)
                intent.putExtra(Constant.SERVICE_TYPE, Constant.ServiceType.USER_AGREEMENT)
                intent.putExtra(ServiceTipActivity.APP_NAME, appName)
                intent.putExtra(ServiceTipActivity.COMPANY_NAME, companyName)
                startActivity(intent)
            }
        }, 17, 23, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        s.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(activity, ServiceTipActivity::class.java)
                intent.putExtra(Constant.SERVICE_TYPE, Constant.ServiceType.PRIVACY_POLICY)
                intent.putExtra(ServiceTipActivity.APP_NAME, appName)
                intent.putExtra(ServiceTipActivity.COMPANY_NAME, companyName)
                startActivity(intent)
            }
        }, 24, 30, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        view.findViewById<AppCompatTextView>(R.id.tv_messege).let {
            it.text = s
        }
        view.findViewById<AppCompatTextView>(R.id.tv_messege).let {
            // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
            it.movementMethod = LinkMovementMethod.getInstance()
        }
        view.findViewById<AppCompatTextView>(R.id.btn_cancel).let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    mOnClickListener?.let {
                        it.onCancel(this@TipServiceDialog)
                    }
                    // Unlike the back key path, the button dismisses even when no listener is set.
                    dismiss()
                }
            })
        }
        view.findViewById<AppCompatTextView>(R.id.btn_yes).let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    mOnClickListener?.let {
                        it.onRight(this@TipServiceDialog)
                    }
                    // The listener is told before dismiss, so it can still use the dialog
                    // reference it is given.
                    dismiss()
                }
            })
        }
        return view
    }
}
