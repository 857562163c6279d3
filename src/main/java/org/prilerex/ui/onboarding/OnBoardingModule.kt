/*
 * Koin definitions for sign-in: one Retrofit built on the stored base URL, the LoginApi created
 * from it, and the repository and view models built on top of those.
 */
package org.prilerex.ui.onboarding

import android.preference.PreferenceManager
import app.config.prefs.BaseUrlStore
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.prilerex.datasource.LoginApi
import org.prilerex.datasource.LoginRepository
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Sign-in and onboarding: the learning backend at the address the settings' `base_url` holds. */
val onBoardingModule = module {
    single { BaseUrlStore(PreferenceManager.getDefaultSharedPreferences(androidContext())) }
    single {
        // The base URL is read once, when the Retrofit singleton is first needed. Retrofit rejects
        // a base URL that does not end in a slash.
        Retrofit.Builder().baseUrl(get<BaseUrlStore>().baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(get())).build()
    }
    single { get<Retrofit>().create(LoginApi::class.java) }
    single { LoginRepository(get(), get<BaseUrlStore>().preferences) }
    viewModel { LoginViewModel(get()) }
    viewModel { OnBoardingViewModel() }
    viewModel { OnBoardingPagesViewModel(get()) }
}
