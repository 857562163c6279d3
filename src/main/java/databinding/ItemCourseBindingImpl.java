/*
 * Finds item_course's two text views once, when the binding is built, for CourseAdapter to fill on
 * each bind.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import org.prilerex.R;

/** item_course: a course's name and short description. */
public class ItemCourseBindingImpl extends LayoutBinding {

    public final TextView courseName;

    public final TextView courseDescription;

    public ItemCourseBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count of 3 is the root and two views; courseName gets slot 1 and courseDescription
        // slot 2.
        super(bindingComponent, view, 3, ids(R.id.courseName, R.id.courseDescription));
        this.courseName = (TextView) views[1];
        this.courseDescription = (TextView) views[2];
    }
}
