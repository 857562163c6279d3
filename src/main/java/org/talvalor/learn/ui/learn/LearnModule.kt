/*
 * Registers the learn API, the courses repository and the view model with Koin; the repository's
 * three dependencies come from elsewhere in the graph.
 */
package org.talvalor.learn.ui.learn

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.prilerex.R
import org.talvalor.learn.courses.CoursesRepository
import org.talvalor.learn.courses.network.LearnApi
import retrofit2.Retrofit

/** The learn screens' view model over the learning backend's pathways and courses (through onBoardingModule's Retrofit) and their store. */
val learnModule = module {
    single { get<Retrofit>().create(LearnApi::class.java) }
    single { CoursesRepository(get(), get(), get()) }
    // The toolbar text is read from resources once, when the view model is created.
    viewModel { LearnFragmentViewModel(get(), androidContext().getString(R.string.change_pathway)) }
}
