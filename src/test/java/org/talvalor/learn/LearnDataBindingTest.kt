/*
 * Checks the generated data-binding classes for the learn layouts. Each layout is found by name,
 * inflated through DataBindingUtil and also bound from a plainly inflated view. Both routes must
 * give the class named after the layout. The second test hands the mapper a view from one layout
 * under another layout's ID and expects it to be refused.
 */
package org.talvalor.learn

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.prilerex.R
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LearnDataBindingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(app)

    @Test
    fun eachLearnLayoutIsBoundByItsImplWhenInflatedAndWhenBoundByItsTag() {
        val layouts = listOf("activity_exercise", "component_course_status", "component_exercise_detail_sliding_pan",
            "content_error_screen", "course_completion_view", "fragment_exercise", "fragment_learn", "item_course",
            "item_course_exercise", "item_language", "item_pathway", "item_table_body", "item_table_header")
        for (name in layouts) {
            // getIdentifier returns 0 for an unknown name, and inflating 0 then throws.
            val layout = app.resources.getIdentifier(name, "layout", app.packageName)
            // Converts snake case to Pascal case and adds BindingImpl, so item_course becomes
            // ItemCourseBindingImpl.
            val impl = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(impl, DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false).javaClass.simpleName)
            // bind finds the binding class through the tag that inflation set on the root view.
            assertEquals(impl, DataBindingUtil.bind<ViewDataBinding>(inflater.inflate(layout, null))!!.javaClass.simpleName)
        }
    }

    @Test
    fun aRootWithAnotherLayoutsTagIsRefused() {
        val row = inflater.inflate(R.layout.item_course, null)
        val e = assertThrows(IllegalArgumentException::class.java) { DataBinderMapperImpl().getDataBinder(null, row, R.layout.item_pathway) }
        // The message names the root's own tag, layout/item_course_0, which doesn't match the
        // item_pathway layout that was asked for.
        assertTrue(e.message, e.message!!.contains("layout/item_course_0"))
    }
}
