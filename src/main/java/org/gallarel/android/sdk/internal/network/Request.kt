/*
 * Set apiCall before calling execute, or the lateinit read throws
 * UninitializedPropertyAccessException.
 */
package org.gallarel.android.sdk.internal.network

import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.await

/**
 * Runs one call to the chat server and gives the body of its answer. An error answer is thrown as
 * retrofit's HttpException, after the event bus has heard of it.
 */
class Request<DATA : Any>(private val eventBus: EventBus?) {
    lateinit var apiCall: Call<DATA>

    suspend fun execute(): DATA = try {
        apiCall.await()
    } catch (failure: HttpException) {
        // With no event bus the post is skipped, and other exceptions, such as IOException, pass
        // through without being posted.
        eventBus?.post(failure)
        throw failure
    }
}
