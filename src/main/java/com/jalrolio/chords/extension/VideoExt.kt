/*
 * Filters and orders lists of video search results.
 */
package com.jalrolio.chords.extension

import com.jalrolio.xiuzcommonlibrary.bean.VideoClassData.DataBean.SearchListsBean

/**
 * Keeps only items whose status equals 3, in their original order.
 */
fun List<SearchListsBean>.removeUselessVideo(): List<SearchListsBean> {
    return filter {
        it.status == 3
    }
}

/**
 * Sorts ascending by id, so ids 7, 2, 5 become 2, 5, 7.
 */
fun List<SearchListsBean>.sortVideo(): List<SearchListsBean> {
    return sortedWith { t1, t2 ->
        t1.id - t2.id
    }
}
