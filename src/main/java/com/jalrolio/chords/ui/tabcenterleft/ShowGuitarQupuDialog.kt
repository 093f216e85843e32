package com.jalrolio.chords.ui.tabcenterleft

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.jalrolio.chords.databinding.ItemGuitarQupuBinding

class ShowGuitarQupuDialog : DialogFragment() {

    // Kept in the arguments, so the dialog recreated after a rotation shows the same page.
    private var mResid
        get() = arguments?.getInt("resid") ?: 0
        set(value) { arguments = Bundle().apply { putInt("resid", value) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog window is created, so that the dialog is built with this style.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth)
    }

    override fun onStart() {
        super.onStart()

        //点击外部可以取消对话框
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                //去除默认的背景衬托（半透明的黑块背景）
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCanceledOnTouchOutside(true)

                //新建一个DisplayMetrics（代表屏幕参数）对象
                val dm = DisplayMetrics()
                //获取屏幕尺寸参数
                requireActivity().windowManager.defaultDisplay.getMetrics(dm)
                //获取对话框布局参数
                val lp = window.attributes
                //修改对话框的宽高
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                // MATCH_PARENT both ways makes the dialog cover the screen.
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                window.attributes = lp
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ItemGuitarQupuBinding.inflate(layoutInflater, container, false)
        binding.imageView.isEnabled = true
        // mResid must be set through setImage before the dialog is shown; otherwise it is still 0.
        binding.imageView.setImage(mResid)
        // Opens at twice the list scale so the chart is readable full screen.
        binding.imageView.setScale(2F)
        return binding.root
    }

    /**
     * Call before show(), because onCreateView reads the value only once.
     */
    fun setImage(resid: Int) {
        this.mResid = resid
    }
}
