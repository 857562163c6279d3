/*
 * Exposes a lazy handle on its host activity's OnBoardingViewModel, which is created on first
 * read.
 */
package org.prilerex.ui.onboarding

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The pathway choice during onboarding; its pathway rows report to the shared onboarding model. */
class SelectCourseFragment : Fragment() {
    @JvmField
    val viewModelLazy: Lazy<OnBoardingViewModel> = sharedViewModel()
}
