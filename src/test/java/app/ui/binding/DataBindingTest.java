/*
 * Checks that views in the app are bound through the app's DataBinderMapperImpl. The activity's
 * fragment container must carry its generated binding, and a layout with an included layout must
 * expose each view by id through its binding fields. The mapper must also refuse a root view whose
 * layout tag names a different layout from the one requested.
 */
package app.ui.binding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.prilerex.DataBinderMapperImpl;
import org.prilerex.R;
import org.prilerex.ui.onboarding.OnBoardingActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    @Test
    public void theActivityAndALayoutWithAnIncludeAreBoundThroughTheAppMapper() {
        Activity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        View container = activity.findViewById(R.id.fragmentContainer);
        // getBinding returns the binding already attached to the view, so this proves that the
        // activity's setup bound the container.
        assertTrue(DataBindingUtil.getBinding(container) instanceof FragmentContainerBindingImpl);

        ProfileBinding profile = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_profile, null, false);
        // headerProfile is the binding of the included layout, so that layout's views are reached
        // through it rather than through ProfileBinding itself.
        assertTrue(profile.headerProfile instanceof MyDetailsBindingImpl);
        assertSame(profile.getRoot().findViewById(R.id.ivLogOut), profile.headerProfile.logoutButton);
        assertSame(profile.getRoot().findViewById(R.id.tvName), profile.nameInput);
        assertSame(profile.getRoot().findViewById(R.id.appVersionTitle), profile.appVersionTitle);
        assertSame(profile.getRoot().findViewById(R.id.recyclerview), profile.recyclerView);
    }

    @Test
    public void aRootWithAnotherLayoutsTagIsRefused() {
        Activity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        View row = LayoutInflater.from(activity).inflate(R.layout.item_saved_file, null);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, row, R.layout.fragment_login));
        assertTrue(e.getMessage(), e.getMessage().contains("layout/item_saved_file_0"));
    }
}
