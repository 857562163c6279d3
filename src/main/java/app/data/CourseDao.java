/*
 * Declares course storage operations: lookups by pathway and by id (blocking and suspending),
 * inserts of one or many courses, and wiping every course.
 */
package app.data;

import java.util.List;

import org.talvalor.learn.courses.db.models.Course;

import kotlin.coroutines.Continuation;

public interface CourseDao {
    List<Course> getCoursesForPathway(int pathwayId);
    void deleteAll();
    Object findCourse(String id, Continuation<? super Course> continuation);
    void insert(Course course);
    void insertAll(List<Course> list);
    Course getCourseById(String id);
}
