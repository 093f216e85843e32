/*
 * Gives view models a coroutine scope on the IO dispatcher under a supervisor job, so one failed
 * child leaves its siblings running. Uncaught errors are logged and reported through the message
 * and loading LiveData fields. Clearing the view model cancels every coroutine it launched.
 */
package com.jalrolio.chords.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.net.SocketTimeoutException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class BaseViewModel : ViewModel(), CoroutineScope {

    private val job: CompletableJob by lazy { SupervisorJob() }

    val messageLiveData by lazy { MutableLiveData<String>() }

    val loadingLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * Timeouts post a fixed message; for other errors a null message shows up as the text "null".
     */
    val handler = CoroutineExceptionHandler { _, throwable ->
        Log.e("ketu", throwable.toString())

        if (throwable is SocketTimeoutException) {
            onJobError("网络超时")
        } else {
            onJobError(throwable.message.toString())
        }
    } + Dispatchers.IO

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job + handler

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /**
     * Uses postValue because this runs on IO threads; override it to handle errors another way.
     */
    open fun onJobError(msg: String) {
        messageLiveData.postValue(msg)
        loadingLiveData.postValue(false)
    }
}
