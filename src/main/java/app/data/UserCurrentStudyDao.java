/*
 * Declares a suspending read and save of the study position the user holds within a course.
 */
package app.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import models.UserCurrentStudy;

public interface UserCurrentStudyDao {
    Object getCurrentStudy(String courseId, Continuation<? super UserCurrentStudy> continuation);
    Object saveCurrentStudy(UserCurrentStudy userCurrentStudy, Continuation<? super Unit> continuation);
}
