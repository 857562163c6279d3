package yf

import dg.ClientSettings

/**
 * The chat library's configuration, given by the app.
 */
class MatrixConfiguration(@JvmField val clientSettings: ClientSettings?)
