/*
 * Signs the user in with Google and passes the returned ID token to LoginViewModel for the server
 * login. onCreateView inflates the binding first, onActivityCreated then builds the sign-in client
 * and wires the buttons, signIn launches the Google picker, and onActivityResult receives its
 * answer under the same request code.
 */
package org.prilerex.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import app.ui.binding.WelcomeBinding
import extensions.toast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.prilerex.R

class LoginFragment : Fragment() {
    private val TAG = "LoginFragment"

    /**
     * Request code that links the intent started in signIn to the branch taken in
     * onActivityResult; both places must use this value.
     */
    private val RC_SIGN_IN = 9001

    val viewModel: LoginViewModel by viewModel()

    private lateinit var mBinding: WelcomeBinding

    private var googleSignInClient: GoogleSignInClient? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Requesting the ID token for the server client id is what fills account.idToken later;
        // without it the server login never runs.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.server_client_id))
            .requestEmail()
            .build()

        // Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient =
            GoogleSignIn.getClient(requireActivity(), gso)

        // mBinding is already set here because onCreateView runs before onActivityCreated.
        mBinding.helloText.setOnClickListener { _: View ->
            signIn()
        }

        mBinding.createAccountButton.setOnClickListener { _ ->
            viewModel.logOut().observe(viewLifecycleOwner, Observer { })
        }
    }

    private fun signIn() {
        val signInIntent: Intent? = googleSignInClient?.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in fails, which sends control to the
                // catch below.
                val account = task.getResult(ApiException::class.java)

                // Sign out of the cached Google session before logging in to the server
                googleSignInClient?.signOut()?.addOnCompleteListener {
                    // account was read before signOut, so its token is still sent after the Google
                    // session is cleared; a null token sends nothing.
                    account.idToken?.let { idToken ->
                        viewModel.initLoginServer(idToken).observe(viewLifecycleOwner, Observer { })
                    }
                }

            } catch (e: ApiException) {
                Log.e(TAG, "signInResult:failed code=", e)
                toast(getString(R.string.unable_to_sign))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)

        return mBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            it.window.statusBarColor =
                ContextCompat.getColor(
                    it,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) R.color.colorWhite else R.color.primaryDarkColor
                )
        }
    }
}
