package org.prilerex.ui.onboarding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.prilerex.R

class OnBoardingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding)
    }
}
