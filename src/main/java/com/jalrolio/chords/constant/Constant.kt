/*
 * Shared string keys and numeric values, kept in one place so that senders and readers of the same
 * key stay in step.
 */
package com.jalrolio.chords.constant

//吉他视频类型
const val VIDEO_TYPE = "video_type"

//自由弹唱
const val FREE_PLAY = "free_play"

//吉他教学
const val GUITAR_SINGING = "guitar_singing"

//吉他节拍器
const val GUITAR_JIEPAIQI = "guitar_jiepaiqi"

//吉他调弦
const val GUITAR_TIAOYIN = "guitar_tiaoyin"


/**
 * Holds the same text as the log tag used in BaseViewModel.
 */
const val XIUZ = "ketu"

//吉他评论的id
const val VID = "vid"

//启动标记
const val START_FLAG = "start_flag"
//子评论的id
const val PID = "pid"


//首页精选文章
const val ARTICLE = "article"

const val SUCCESS_CODE = 200

const val ZERO = 0

const val RECORD = "record"
const val COLLECT = "collect"
