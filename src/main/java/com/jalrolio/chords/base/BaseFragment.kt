package com.jalrolio.chords.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A page built from getLayout(): once its view exists, initialView() sets it up and initialSubscribe() starts
 * observing.
 */
abstract class BaseFragment : Fragment() {

    abstract fun getLayout(): Int

    abstract fun initialView()

    open fun initialSubscribe() {}

    /**
     * True when the page has handled back itself.
     */
    open fun onBackPressed(): Boolean = false

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayout(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialView runs before initialSubscribe, so observers can rely on the views already
        // being set up.
        initialView()
        initialSubscribe()
    }
}
