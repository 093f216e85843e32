/*
 * Stamps each request with a User-Agent of package name and version name, logs the request, times
 * the network call, then logs the response and its elapsed time before returning it unchanged.
 */
package com.jalrolio.chords.module

import com.blankj.utilcode.util.AppUtils
import com.orhanobut.logger.Logger
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class LoggingInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().addHeader("User-Agent", AppUtils.getAppPackageName() + "/" + AppUtils.getAppVersionName()).build()

        val t1 = System.nanoTime()
        //打印请求信息
        Logger.d("请求URL-------: " + request.url()
                + " \n" + "请求参数------" + request.body() + " 请求头--------" + request.headers())

        val response = chain.proceed(request)
        val t2 = System.nanoTime()

        // peekBody copies at most 1024 * 1024 bytes without consuming the real body, so downstream
        // code can still read it.
        val responseBody = response.peekBody((1024 * 1024).toLong())
        //打印响应信息
        Logger.d("响应URL-------: " + response.request().url() + " \n" + "响应数据------" + responseBody.string() + " 请求用时--------" + (t2 - t1) / 1e6 + "fms" + "\n" + response.headers())
        return response
    }
}
