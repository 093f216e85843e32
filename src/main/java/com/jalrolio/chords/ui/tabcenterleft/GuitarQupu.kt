package com.jalrolio.chords.ui.tabcenterleft

import java.io.Serializable

/**
 * Passed whole as a navigation argument, so it must stay Serializable; qupu_pic entries are
 * drawable resource ids, one per page.
 */
data class GuitarQupu(
    // 名称
    var qupu_title: String,
    // 图片列表
    var qupu_pic: IntArray
) : Serializable
