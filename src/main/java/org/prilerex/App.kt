/*
 * Sets up the process at start: it applies the app theme, initialises Realm, then starts Koin with
 * four modules bound to the application context. onTerminate stops Koin again.
 */
package org.prilerex

import android.app.Application
import app.data.dataModule
import io.realm.Realm
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.prilerex.ui.onboarding.onBoardingModule
import org.talvalor.chat.core.di.factoryModule
import org.talvalor.learn.ui.learn.learnModule

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // The chat's drawing (pills, spoiler colours) reads the app's theme through this context.
        setTheme(R.style.AppTheme)
        // Realm is initialised before Koin starts, so anything the modules create at start-up can
        // already use Realm.
        Realm.init(this)
        startKoin {
            androidContext(this@App)
            modules(listOf(dataModule, factoryModule, onBoardingModule, learnModule))
        }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
