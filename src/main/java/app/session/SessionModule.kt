package app.session

import org.koin.dsl.module

/** The chat session holder, one for the app: Glide's module takes it from Koin when Glide starts. */
val sessionModule = module {
    single { ActiveSessionHolder() }
}
