/*
 * One shared Moshi with no adapters added, which Java reads as a static field.
 */
package json

import com.squareup.moshi.Moshi

/** The chat session's Moshi: the models' own adapters are found by name, the others by reflection. */
object MoshiProvider {
    @JvmField
    val moshi: Moshi = Moshi.Builder().build()
}
