/*
 * Hosts onboarding in a NavHostFragment and leaves for LearnActivity once the activity-scoped
 * OnBoardingViewModel reports success. Success comes either from a screen of the flow or from the
 * back-stack listener here.
 */
package org.prilerex.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.FragmentContainerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.prilerex.R
import org.talvalor.learn.ui.learn.LearnActivity

class OnBoardingActivity : AppCompatActivity() {
    /**
     * Scoped to this activity, so fragments using sharedViewModel get this same instance.
     */
    private val onBoardingViewModel by viewModel<OnBoardingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<FragmentContainerBinding>(this, R.layout.activity_on_boarding)
        // The onboarding pages open above the sign-in screen; their "skip login" leaves both.
        val navHost = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        // Navigates only on first creation. After a restart the restored back stack already holds
        // the pages, and navigating again would stack a second copy.
        if (savedInstanceState == null) navHost.navController.navigate(R.id.onBoardPagesFragment)
        // Once nothing of the sign-in flow is left, the app moves on as after a sign-in, without a backend session.
        navHost.childFragmentManager.addOnBackStackChangedListener {
            if (navHost.navController.currentDestination == null) onBoardingViewModel.setSuccess()
        }
        // Set once the learning backend has signed the user in, or the sign-in flow was skipped: the app moves on from onboarding here.
        onBoardingViewModel.success.observe(this) {
            // finish removes onboarding from the task, so Back from LearnActivity does not return
            // here.
            if (it) startActivity(Intent(this, LearnActivity::class.java)).also { finish() }
        }
    }
}
