/*
 * Permit interface in Kotlin coroutine calling style: acquire takes a Continuation and returns
 * Object, and release takes no arguments.
 */
package app.coroutines.semaphore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Semaphore {

    public Object acquire(Continuation<? super Unit> continuation);

    public void release();
}
