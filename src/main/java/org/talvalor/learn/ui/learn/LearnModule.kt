package org.talvalor.learn.ui.learn

import app.config.prefs.BaseUrlStore
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.prilerex.R
import org.talvalor.learn.courses.CoursesRepository
import org.talvalor.learn.courses.network.LearnApi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The learn screens' view model over the learning backend's pathways and courses and their store. */
val learnModule = module {
    single {
        Retrofit.Builder().baseUrl(get<BaseUrlStore>().baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(get())).build().create(LearnApi::class.java)
    }
    single { CoursesRepository(get(), get(), get()) }
    viewModel { LearnFragmentViewModel(get(), androidContext().getString(R.string.change_pathway)) }
}
