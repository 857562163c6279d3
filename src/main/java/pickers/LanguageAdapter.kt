package pickers

import org.prilerex.core.datasource.model.Language

/** The languages a pathway is taught in; a tap hands the row's language on. */
class LanguageAdapter(@JvmField val onLanguageClick: (Language) -> Unit)
