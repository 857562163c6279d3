/*
 * Starts with an empty list and hands out the mutable live data itself, so callers replace the
 * list by setting its value.
 */
package org.gallarel.android.sdk.internal.session.call

import androidx.lifecycle.MutableLiveData
import call.Call

/** The session's calls that are going on, as live data over one list. */
class ActiveCallHandler {
    private val activeCalls = MutableLiveData<List<Call>>(mutableListOf())

    fun getActiveCallsLiveData(): MutableLiveData<List<Call>> = activeCalls

    /**
     * Gives the first call whose callId matches, or null when none does.
     */
    fun getCallWithId(callId: String): Call? = activeCalls.value?.firstOrNull { it.callId == callId }
}
