/*
 * Empty view model that only keeps the Context it is given.
 */
package com.jalrolio.chords.ui.tabcenterleft

import android.content.Context

import com.jalrolio.chords.base.BaseViewModel

class CenterLeftViewModel(
    private val context: Context
) :
    BaseViewModel() {

}
