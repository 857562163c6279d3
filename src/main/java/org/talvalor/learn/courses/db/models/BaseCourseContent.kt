/*
 * Common shape of exercise content blocks: each carries its kind name and an optional decoration.
 */
package org.talvalor.learn.courses.db.models

/**
 * One content block of an exercise. The JSON key "component" names the kind of block, and the
 * app's Moshi reads each block into the class registered for that name.
 */
interface BaseCourseContent {
    val component: String
    val decoration: Decoration?
}
