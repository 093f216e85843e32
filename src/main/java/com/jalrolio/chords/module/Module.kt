/*
 * Koin modules for video: one shared Retrofit built on an OkHttp client carrying the logging
 * interceptor, one VideoService created from it, and four view models given the Android context,
 * of which Mine and Home also get the service.
 */
package com.jalrolio.chords.module

import com.jalrolio.chords.ui.mine.MineViewModel
import com.jalrolio.chords.ui.tabcenterleft.CenterLeftViewModel
import com.jalrolio.chords.ui.tabcenterright.CenterRightViewModel
import com.jalrolio.chords.ui.tabhome.HomeViewModel
import com.jalrolio.chords.video.VideoService
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// 视频 模块
val videoModule = module {
    single {
        val retrofit = Retrofit.Builder()
            .baseUrl("http://media.backend.example/api/v1/")
            .addConverterFactory(GsonConverterFactory.create())

        OkHttpClient().newBuilder().apply {
            // As a network interceptor it runs once per actual network request, so the logged
            // User-Agent header is the one sent.
            addNetworkInterceptor(LoggingInterceptor())
        }.let {
            retrofit.client(it.build()).build()
        }

    }
    single { get<Retrofit>().create(VideoService::class.java) }
}

val videoViewModelModule = module {
    viewModel { MineViewModel(androidContext(), get<VideoService>()) }
    viewModel { HomeViewModel(androidContext(), get<VideoService>()) }
    viewModel { CenterLeftViewModel(androidContext()) }
    viewModel { CenterRightViewModel(androidContext()) }
}
