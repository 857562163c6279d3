/*
 * Starts the real Application and the onboarding activity, then checks that the fragment container
 * is on screen after setup. isShown goes further than the visibility check: it also requires every
 * ancestor to be visible and the view to be attached to a window.
 */
package org.prilerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.prilerex.ui.onboarding.OnBoardingActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void theAppStartsWithTheContainerOnScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        View container = activity.findViewById(R.id.fragmentContainer);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.isShown());
    }
}
