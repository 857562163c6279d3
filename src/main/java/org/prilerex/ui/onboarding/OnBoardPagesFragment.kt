/*
 * Shows the onboarding pages with a skip button and a Google sign-in button, and turns a signed-in
 * Google account into a Login action for OnBoardingPagesViewModel. The sign-in client is built on
 * the first click, the picker result comes back through onActivityResult under request code 9001,
 * and any event from the pages view model is reported as success to the OnBoardingViewModel shared
 * with the activity.
 */
package org.prilerex.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.button.MaterialButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import extensions.toast
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.prilerex.R
import org.talvalor.commonui.platform.BaseFragment

class OnBoardPagesFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.on_board_pages_fragment
    }
    companion object{
        val TAG = OnBoardPagesFragment::class.java.name
    }
    val onBoardingPagesViewModel by viewModel<OnBoardingPagesViewModel>()
    private val onBoardingViewModel by sharedViewModel<OnBoardingViewModel>()

    /**
     * Built on first use instead of at construction, since getString and requireActivity need the
     * fragment attached.
     */
    @JvmField val googleSignInClient: Lazy<GoogleSignInClient> = lazy {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.server_client_id))
            .requestEmail()
            .build()
        // Build a GoogleSignInClient with the options specified by gso.
        GoogleSignIn.getClient(requireActivity(), gso)
    }

    private fun signIn() {
        val signInIntent: Intent? = googleSignInClient.value.signInIntent
        // 9001 must match the check in onActivityResult.
        startActivityForResult(signInIntent, 9001)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (this.view?.findViewById<View>(R.id.skip_login) as MaterialButton).setOnClickListener {
            // Pops every entry up to and including loginFragment off the back stack.
            findNavController().popBackStack(R.id.loginFragment, true)
        }
        (this.view?.findViewById<View>(R.id.login_with_google) as MaterialButton).setOnClickListener {
            signIn()
        }
        // The empty observer keeps viewState subscribed while the view lives; its values are
        // unused.
        onBoardingPagesViewModel.viewState.observe(viewLifecycleOwner, Observer { })
        // Every event, whatever its content, is reported as success.
        onBoardingPagesViewModel.viewEvents.observe(viewLifecycleOwner, Observer {
            onBoardingViewModel.setSuccess()
        })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 9001) {
            try {
                // A null account shows the failure toast; an account without an ID token does
                // nothing.
                GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)?.let { account ->
                    account.idToken?.let {
                        onBoardingPagesViewModel.handle(OnBoardingPagesAction.Login(it))
                    }
                } ?: run {
                    toast(getString(R.string.unable_to_sign))
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                toast(getString(R.string.unable_to_sign))
            }
        }
    }

}
