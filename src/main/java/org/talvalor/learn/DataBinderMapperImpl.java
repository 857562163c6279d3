/*
 * Maps the thirteen layouts of this module to their data-binding classes for the androidx
 * data-binding runtime. A static SparseIntArray turns each R.layout id into a small local index.
 * getDataBinder switches on that index, checks the root view's tag against the one tag string
 * accepted for that layout, and constructs the matching binding. A second static table runs the
 * other way, from root tag to layout id, for getLayoutId. collectDependencies lists the
 * data-binding library's base-adapters mapper alongside this one.
 */
package org.talvalor.learn;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ActivityExerciseBindingImpl;
import databinding.ComponentCourseStatusBindingImpl;
import databinding.ComponentExerciseDetailSlidingPanBindingImpl;
import databinding.ContentErrorScreenBindingImpl;
import databinding.CourseCompletionViewBindingImpl;
import databinding.FragmentExerciseBindingImpl;
import databinding.FragmentLearnBindingImpl;
import databinding.ItemCourseBindingImpl;
import databinding.ItemCourseExerciseBindingImpl;
import databinding.ItemLanguageBindingImpl;
import databinding.ItemPathwayBindingImpl;
import databinding.ItemTableBodyBindingImpl;
import databinding.ItemTableHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.prilerex.R;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean a layout this mapper does not know.
     */
    private static final int LAYOUT_ACTIVITYEXERCISE = 1;

    private static final int LAYOUT_COMPONENTCOURSESTATUS = 2;

    private static final int LAYOUT_COMPONENTEXERCISEDETAILSLIDINGPAN = 3;

    private static final int LAYOUT_CONTENTERRORSCREEN = 4;

    private static final int LAYOUT_COURSECOMPLETIONVIEW = 5;

    private static final int LAYOUT_FRAGMENTEXERCISE = 6;

    private static final int LAYOUT_FRAGMENTLEARN = 7;

    private static final int LAYOUT_ITEMCOURSE = 8;

    private static final int LAYOUT_ITEMCOURSEEXERCISE = 9;

    private static final int LAYOUT_ITEMLANGUAGE = 10;

    private static final int LAYOUT_ITEMPATHWAY = 11;

    private static final int LAYOUT_ITEMTABLEBODY = 12;

    private static final int LAYOUT_ITEMTABLEHEADER = 13;

    /**
     * Keys are R.layout ids and values are the local indices above. The capacity of 13 matches the
     * number of entries put in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    static {
        // A layout added here also needs a case in getDataBinder and a tag entry in
        // LAYOUT_ID_BY_TAG, or lookups for it will disagree.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise, LAYOUT_ACTIVITYEXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_course_status, LAYOUT_COMPONENTCOURSESTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_exercise_detail_sliding_pan, LAYOUT_COMPONENTEXERCISEDETAILSLIDINGPAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_error_screen, LAYOUT_CONTENTERRORSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_completion_view, LAYOUT_COURSECOMPLETIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise, LAYOUT_FRAGMENTEXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn, LAYOUT_FRAGMENTLEARN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course, LAYOUT_ITEMCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_exercise, LAYOUT_ITEMCOURSEEXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pathway, LAYOUT_ITEMPATHWAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_body, LAYOUT_ITEMTABLEBODY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_header, LAYOUT_ITEMTABLEHEADER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A list of exactly one mapper, built fresh on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id from another module is missing from the lookup and yields 0, so it skips the whole
        // block and ends in the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag is treated as an error rather than as an
            // unknown layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string for its layout. Any other tag, such as
            // the tag of a different layout inflated under this id, throws
            // IllegalArgumentException naming the received tag.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYEXERCISE: {
                    // The literal is the receiver of equals, so a tag that is not a String simply
                    // fails the match instead of throwing a ClassCastException.
                    if ("layout/activity_exercise_0".equals(tag)) {
                        return new ActivityExerciseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_exercise is invalid. Received: " + tag);
                }
                case  LAYOUT_COMPONENTCOURSESTATUS: {
                    if ("layout/component_course_status_0".equals(tag)) {
                        return new ComponentCourseStatusBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for component_course_status is invalid. Received: " + tag);
                }
                case  LAYOUT_COMPONENTEXERCISEDETAILSLIDINGPAN: {
                    if ("layout/component_exercise_detail_sliding_pan_0".equals(tag)) {
                        return new ComponentExerciseDetailSlidingPanBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for component_exercise_detail_sliding_pan is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTENTERRORSCREEN: {
                    if ("layout/content_error_screen_0".equals(tag)) {
                        return new ContentErrorScreenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_error_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_COURSECOMPLETIONVIEW: {
                    if ("layout/course_completion_view_0".equals(tag)) {
                        return new CourseCompletionViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for course_completion_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEXERCISE: {
                    if ("layout/fragment_exercise_0".equals(tag)) {
                        return new FragmentExerciseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_exercise is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLEARN: {
                    if ("layout/fragment_learn_0".equals(tag)) {
                        return new FragmentLearnBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_learn is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOURSE: {
                    if ("layout/item_course_0".equals(tag)) {
                        return new ItemCourseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOURSEEXERCISE: {
                    if ("layout/item_course_exercise_0".equals(tag)) {
                        return new ItemCourseExerciseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_course_exercise is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLANGUAGE: {
                    if ("layout/item_language_0".equals(tag)) {
                        return new ItemLanguageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPATHWAY: {
                    if ("layout/item_pathway_0".equals(tag)) {
                        return new ItemPathwayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pathway is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTABLEBODY: {
                    if ("layout/item_table_body_0".equals(tag)) {
                        return new ItemTableBodyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_table_body is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTABLEHEADER: {
                    if ("layout/item_table_header_0".equals(tag)) {
                        return new ItemTableHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_table_header is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from the lookup. Each index from 1 to 13 has a case that
        // either returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                                 int layoutId) {
        // Returns null for a null or empty array, or for a layout unknown here, before any tag is
        // read.
        if(views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        // Only the first view's tag is checked. A missing tag throws just as it does on the
        // single-view path.
        if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // No layout here has a case on this path, so a tagged array for a known layout also yields
        // null.
        return null;
    }

    /**
     * The root tag of each layout above, as DataBindingUtil.bind reads it from a view not yet bound.
     */
    private static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(13);

    static {
        // Keys are the same strings that getDataBinder compares against. If a string differs
        // between the two tables, getLayoutId could resolve a tag that getDataBinder then rejects.
        LAYOUT_ID_BY_TAG.put("layout/activity_exercise_0", R.layout.activity_exercise);
        LAYOUT_ID_BY_TAG.put("layout/component_course_status_0", R.layout.component_course_status);
        LAYOUT_ID_BY_TAG.put("layout/component_exercise_detail_sliding_pan_0", R.layout.component_exercise_detail_sliding_pan);
        LAYOUT_ID_BY_TAG.put("layout/content_error_screen_0", R.layout.content_error_screen);
        LAYOUT_ID_BY_TAG.put("layout/course_completion_view_0", R.layout.course_completion_view);
        LAYOUT_ID_BY_TAG.put("layout/fragment_exercise_0", R.layout.fragment_exercise);
        LAYOUT_ID_BY_TAG.put("layout/fragment_learn_0", R.layout.fragment_learn);
        LAYOUT_ID_BY_TAG.put("layout/item_course_0", R.layout.item_course);
        LAYOUT_ID_BY_TAG.put("layout/item_course_exercise_0", R.layout.item_course_exercise);
        LAYOUT_ID_BY_TAG.put("layout/item_language_0", R.layout.item_language);
        LAYOUT_ID_BY_TAG.put("layout/item_pathway_0", R.layout.item_pathway);
        LAYOUT_ID_BY_TAG.put("layout/item_table_body_0", R.layout.item_table_body);
        LAYOUT_ID_BY_TAG.put("layout/item_table_header_0", R.layout.item_table_header);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0. For example, "layout/item_course_0" gives
        // R.layout.item_course, while "layout/item_course_1" finds no entry and gives 0.
        Integer layoutId = tag == null ? null : LAYOUT_ID_BY_TAG.get(tag);
        // The Integer is unboxed only after the null check, so a missing key cannot raise a
        // NullPointerException here.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * For example, local id 0 maps to "_all" and local id 1 maps to null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The layouts declare no variables: the only binding resource id is 0, "_all".
        return localId == 0 ? "_all" : null;
    }
}
