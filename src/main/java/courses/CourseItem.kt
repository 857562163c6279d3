package courses

import org.talvalor.learn.courses.db.models.Course

/** A row of the course list. */
data class CourseItem(@JvmField val course: Course)
