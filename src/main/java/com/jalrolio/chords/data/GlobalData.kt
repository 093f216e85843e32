/*
 * Holds three fixed catalogs as top-level, lazily built lists: guitar scores that pair a title
 * with the image resource IDs for that song, video courses that pair a title with an id string,
 * and course header image IDs. Each list is built on its first read and then shared by every
 * reader for the rest of the process, so there is no setup call to make and no order of access to
 * keep. The song and video lists are mutable, so a change made through one caller is seen by all
 * others. Nothing here links a song, a video and an image by position.
 */
package com.jalrolio.chords.data

import com.jalrolio.chords.R
import com.jalrolio.chords.ui.tabcenterleft.GuitarQupu
import com.jalrolio.xiuzcommonlibrary.bean.VideoClass

// 歌谱列表数据（懒加载，首次访问时初始化）
val guitarQupuList: MutableList<GuitarQupu> by lazy {
    // The list holds 42 scores, and each one's position in it serves as its index. Inserting or
    // removing an entry shifts every later index, which affects any code that stores positions.
    // Each qupu_pic array lists mipmap resource IDs in the order written, with between 1 and 7 IDs
    // per song. For example, 小草 has 1 and 把悲伤留给自己（指弹版） has 7. No entry has an empty array, so
    // reading index 0 works for every entry shown. The IDs are compile-time R constants, so
    // renaming or deleting a mipmap file breaks the build rather than failing at runtime. The list
    // is built once under lazy's default synchronized mode.
    mutableListOf(
        GuitarQupu(
            qupu_title = "等你下课",
            qupu_pic = intArrayOf(R.mipmap.wait_xiake_1, R.mipmap.wait_xiake_2)
        ), GuitarQupu(
            qupu_title = "浮夸",
            qupu_pic = intArrayOf(
                R.mipmap.fukua1, R.mipmap.fukua2, R.mipmap.fukua3, R.mipmap.fukua4
            )
        ), GuitarQupu(
            qupu_title = "黑色毛衣",
            qupu_pic = intArrayOf(R.mipmap.black_maoyi1, R.mipmap.black_maoyi2, R.mipmap.black_maoyi3)
        ), GuitarQupu(
            qupu_title = "千里之外",
            qupu_pic = intArrayOf(
                R.mipmap.qianli1, R.mipmap.qianli2, R.mipmap.qianli3, R.mipmap.qianli4
            )
        ), GuitarQupu(
            qupu_title = "淘汰",
            qupu_pic = intArrayOf(R.mipmap.taotai1, R.mipmap.taotai2, R.mipmap.taotai3)
        ), GuitarQupu(
            qupu_title = "小草",
            qupu_pic = intArrayOf(R.mipmap.xiaocao)
        ), GuitarQupu(
            qupu_title = "迷人的危险",
            qupu_pic = intArrayOf(R.mipmap.tik_tok11, R.mipmap.tik_tok12, R.mipmap.tik_tok13)
        ), GuitarQupu(
            qupu_title = "你的答案",
            qupu_pic = intArrayOf(R.mipmap.tik_tok21, R.mipmap.tik_tok22)
        ), GuitarQupu(
            qupu_title = "青城山下白素贞（指弹版）",
            qupu_pic = intArrayOf(R.mipmap.tik_tok31)
        ), GuitarQupu(
            qupu_title = "情深深雨濛濛（指弹版）",
            qupu_pic = intArrayOf(R.mipmap.tik_tok41, R.mipmap.tik_tok42)
        ), GuitarQupu(
            qupu_title = "山楂树之恋（弹唱版）",
            qupu_pic = intArrayOf(
                R.mipmap.tik_tok51, R.mipmap.tik_tok52, R.mipmap.tik_tok53,
                R.mipmap.tik_tok54
            )
        ), GuitarQupu(
            qupu_title = "世间始终你好（指弹版）",
            qupu_pic = intArrayOf(R.mipmap.tik_tok61, R.mipmap.tik_tok62)
        ), GuitarQupu(
            qupu_title = "天后",
            qupu_pic = intArrayOf(
                R.mipmap.tik_tok71, R.mipmap.tik_tok72, R.mipmap.tik_tok73, R.mipmap.tik_tok74
            )
        ), GuitarQupu(
            qupu_title = "我要你",
            qupu_pic = intArrayOf(R.mipmap.tik_tok81, R.mipmap.tik_tok82)
        ), GuitarQupu(
            qupu_title = "下山",
            qupu_pic = intArrayOf(R.mipmap.tik_tok91, R.mipmap.tik_tok92)
        ), GuitarQupu(
            qupu_title = "像鱼",
            qupu_pic = intArrayOf(R.mipmap.tik_tok101, R.mipmap.tik_tok102)
        ), GuitarQupu(
            qupu_title = "嚣张",
            qupu_pic = intArrayOf(R.mipmap.tik_tok111, R.mipmap.tik_tok112)
        ), GuitarQupu(
            qupu_title = "野狼Disco",
            qupu_pic = intArrayOf(R.mipmap.tik_tok121)
        ), GuitarQupu(
            qupu_title = "《安河桥》教学曲谱",
            qupu_pic = intArrayOf(R.mipmap.classic1, R.mipmap.classic2, R.mipmap.classic3)
        ), GuitarQupu(
            qupu_title = "Oceans deep(指弹版）",
            qupu_pic = intArrayOf(R.mipmap.classic11, R.mipmap.classic12, R.mipmap.classic13, R.mipmap.classic14)
        ), GuitarQupu(
            qupu_title = "爱上一个不回家的人",
            qupu_pic = intArrayOf(R.mipmap.classic21, R.mipmap.classic22, R.mipmap.classic23)
        ), GuitarQupu(
            qupu_title = "把悲伤留给自己（指弹版）",
            qupu_pic = intArrayOf(
                R.mipmap.classic31, R.mipmap.classic32, R.mipmap.classic33, R.mipmap.classic34,
                R.mipmap.classic35, R.mipmap.classic36, R.mipmap.classic37
            )
        ), GuitarQupu(
            qupu_title = "斑马 斑马（指弹版）",
            qupu_pic = intArrayOf(
                R.mipmap.classic41, R.mipmap.classic42, R.mipmap.classic43, R.mipmap.classic44
            )
        ), GuitarQupu(
            qupu_title = "曾经的你（指弹版）",
            qupu_pic = intArrayOf(R.mipmap.classic51, R.mipmap.classic52)
        ), GuitarQupu(
            qupu_title = "匆匆那年（指弹版）",
            qupu_pic = intArrayOf(R.mipmap.classic61, R.mipmap.classic62)
        ), GuitarQupu(
            qupu_title = "父亲写的散文诗（指弹版）",
            qupu_pic = intArrayOf(R.mipmap.classic71)
        ), GuitarQupu(
            qupu_title = "鸽子（指弹版）",
            qupu_pic = intArrayOf(R.mipmap.classic81, R.mipmap.classic82)
        ), GuitarQupu(
            qupu_title = "海枯石烂",
            qupu_pic = intArrayOf(
                R.mipmap.classic91, R.mipmap.classic92, R.mipmap.classic93, R.mipmap.classic94
            )
        ), GuitarQupu(
            qupu_title = "晴天",
            qupu_pic = intArrayOf(
                R.mipmap.classic101, R.mipmap.classic102, R.mipmap.classic104
            )
        ), GuitarQupu(
            qupu_title = "童年（指弹版）",
            qupu_pic = intArrayOf(R.mipmap.classic111, R.mipmap.classic112)
        ), GuitarQupu(
            qupu_title = "光年之外（指弹版）",
            qupu_pic = intArrayOf(
                R.mipmap.popular1, R.mipmap.popular2
            )
        ), GuitarQupu(
            qupu_title = "还好有你（指弹版）",
            qupu_pic = intArrayOf(R.mipmap.popular11, R.mipmap.popular12)
        ), GuitarQupu(
            qupu_title = "凉凉",
            qupu_pic = intArrayOf(R.mipmap.popular21, R.mipmap.popular22, R.mipmap.popular23, R.mipmap.popular24)
        ), GuitarQupu(
            qupu_title = "龙的传人（指弹版）",
            qupu_pic = intArrayOf(R.mipmap.popular31, R.mipmap.popular32)
        ), GuitarQupu(
            qupu_title = "你不知道的事（指弹版）",
            qupu_pic = intArrayOf(R.mipmap.popular41, R.mipmap.popular42)
        ), GuitarQupu(
            qupu_title = "说好不哭",
            qupu_pic = intArrayOf(R.mipmap.popular51, R.mipmap.popular52, R.mipmap.popular53)
        ), GuitarQupu(
            qupu_title = "太阳",
            qupu_pic = intArrayOf(
                R.mipmap.popular61, R.mipmap.popular62, R.mipmap.popular63, R.mipmap.popular64
            )
        ), GuitarQupu(
            qupu_title = "演员（指弹版）",
            qupu_pic = intArrayOf(R.mipmap.popular71, R.mipmap.popular72, R.mipmap.popular73)
        ), GuitarQupu(
            qupu_title = "夜半",
            qupu_pic = intArrayOf(R.mipmap.popular81, R.mipmap.popular82)
        ), GuitarQupu(
            qupu_title = "隐形人（指弹版）",
            qupu_pic = intArrayOf(R.mipmap.popular91, R.mipmap.popular92)
        ), GuitarQupu(
            qupu_title = "有个爱你的人不容易（指弹版）",
            qupu_pic = intArrayOf(R.mipmap.popular101, R.mipmap.popular102)
        ), GuitarQupu(
            qupu_title = "知否 知否（指弹版）",
            qupu_pic = intArrayOf(R.mipmap.popular111, R.mipmap.popular112)
        )
    )
}

// 吉他视频列表数据（懒加载）
val guitarVideoList: MutableList<VideoClass> by lazy {
    // Each entry pairs a display title with an id string that is passed through unchanged, so edit
    // the strings only as a pair. Each course appears once, so the list has 24 entries. Like the
    // song list, it is built once on first access under lazy's default synchronized mode, and
    // changes to it last for the rest of the process.
    mutableListOf(
        VideoClass("指弹吉他教学自学入门", "iqy_a_19rrgxqhlh"),
        VideoClass("吉他入门标准教程 果木浪子吉他教学弹唱课程", "iqy_a_19rrh9wg6d"),
        VideoClass("朱家明指弹吉他教学", "iqy_a_19rrhb67l1"),
        VideoClass("吉他弹唱入门教学", "iqy_a_19rrh5kqgh"),
        VideoClass("吉他教学 吉他入门与进阶", "iqy_a_19rrhv4j9x"),
        VideoClass("胡洋指弹吉他教学合辑", "iqy_a_19rrhb67gp"),
        VideoClass("指弹吉他教程简单好听2", "iqy_m_220013214"),
        VideoClass("果木浪子吉他弹唱教学", "iqy_a_19rrhdybn9"),
        VideoClass("郝浩涵吉他扫弦系列教程", "iqy_a_19rrhb68j9"),
        VideoClass("郝浩涵吉他弹唱教学经典", "iqy_a_19rrhb67ql"),
        VideoClass("吉他即兴演奏与编曲系列教程", "iqy_a_19rrhb66j5"),
        VideoClass("零基础吉他入门 吉他弹唱 吉他指弹教学教程", "iqy_a_19rrh3rhf5"),
        VideoClass("赵雷精编吉他弹唱教学", "iqy_a_19rrh1ye4d"),
        VideoClass("经典美式指弹系列吉他教程", "iqy_a_19rrgigrc1"),
        VideoClass("指弹吉他教程简单好听", "iqy_m_220013414"),
        VideoClass("新思维吉他自学教程合辑", "iqy_a_19rrhb6fz1"),
        VideoClass("趣弹吉他零基础弹唱教学", "iqy_a_19rrhvs2sd"),
        VideoClass("郝浩涵经典系列吉他弹唱教程", "iqy_a_19rrgigro1"),
        VideoClass("经典民谣弹唱讲解教程", "iqy_a_19rrha2x2d"),
        VideoClass("中国好声音精选系列吉他弹唱教程", "iqy_a_19rrgigrhl"),
        VideoClass("吉他零基础入门", "iqy_a_19rrhtwiyx"),
        VideoClass("左轮电吉他入门初级教学", "iqy_a_19rrhbgys9"),
        VideoClass("民谣吉他教程", "iqy_a_19rrhamdit"),
        VideoClass("小白基础乐理教程", "iqy_a_19rrhvgoy1")
    )
}

// 课程首图列表
val picList: ArrayList<Int> by lazy {
    // The 16 course header images are kept in numbered order, 1 to 16, so position 0 maps to
    // aa_course_img1. Nothing here ties this count to the video list's 24 entries, so code that
    // pairs the two by index must handle positions past 15 on its own. The list is an ArrayList of
    // boxed Int resource IDs, created once on first access and shared for the life of the process.
    arrayListOf(
        R.mipmap.aa_course_img1, R.mipmap.aa_course_img2, R.mipmap.aa_course_img3,
        R.mipmap.aa_course_img4, R.mipmap.aa_course_img5, R.mipmap.aa_course_img6,
        R.mipmap.aa_course_img7, R.mipmap.aa_course_img8, R.mipmap.aa_course_img9,
        R.mipmap.aa_course_img10, R.mipmap.aa_course_img11, R.mipmap.aa_course_img12,
        R.mipmap.aa_course_img13, R.mipmap.aa_course_img14, R.mipmap.aa_course_img15,
        R.mipmap.aa_course_img16
    )
}
