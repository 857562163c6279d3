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
    private val onBoardingViewModel by viewModel<OnBoardingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<FragmentContainerBinding>(this, R.layout.activity_on_boarding)
        // The onboarding pages open above the sign-in screen; their "skip login" leaves both.
        if (savedInstanceState == null) {
            (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).navController
                .navigate(R.id.onBoardPagesFragment)
        }
        // Set once the learning backend has signed the user in: the app moves on from onboarding here.
        onBoardingViewModel.success.observe(this) {
            if (it) startActivity(Intent(this, LearnActivity::class.java)).also { finish() }
        }
    }
}
