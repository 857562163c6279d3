/*
 * Checks the chat object graph in Koin's global context. The first test walks every scope
 * definition in the scope registry and opens a scope for each one that isn't the root. It then
 * resolves each definition under its primary and secondary types, with the parameters that
 * definition is given, and counts them. The other tests check sharing (one instance for a single,
 * a new one per factory get, one per room scope) and a few resolved objects: string lookup, HTML
 * colour rendering and the encrypted-event check.
 */
package org.talvalor.chat.core.di

import action.MessageActionState
import action.MessageActionViewModel
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.chat.timeline.TimelineDependencies
import app.di3.StringProviderHolder
import app.message.render.HtmlRenderer
import helper.TimelineController
import org.gallarel.android.sdk.api.session.events.model.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternal
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.prilerex.App
import org.prilerex.R
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.talvalor.chat.features.home.room.detail.RoomDetailFragment
import org.talvalor.chat.features.home.room.detail.RoomDetailFragmentViewModel
import room.RoomDetailState
import sessionview.SessionViewModel
import sessionview.SessionViewState
import timeline.RoomEvent
import timelineitems.TimelineItemFactory
import kotlin.reflect.KClass

/** The chat object graph as the App's start loads it into Koin. */
@RunWith(RobolectricTestRunner::class)
class ChatGraphTest {
    /**
     * Read when the test instance is built, after Robolectric has created the App.
     */
    private val koin = GlobalContext.get()

    /**
     * Koin's module check, done by resolving (koin-test isn't served at 2.2.3): each definition of
     * the root and of each scope, under each of its types, with what its caller hands in.
     */
    @OptIn(KoinInternal::class)
    @Test
    fun everyDefinitionOfTheAppsGraphResolves() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        // Any definition without an entry in handedIn is given this room scope as its only
        // parameter.
        val room = koin.createScope("room", named<RoomDetailFragment>())
        val handedIn = mapOf<KClass<*>, DefinitionParameters>(
            MessageActionViewModel::class to parametersOf(MessageActionState()),
            RoomDetailFragmentViewModel::class to parametersOf(RoomDetailState(), room),
            SessionViewModel::class to parametersOf(SessionViewState()),
        )
        // Counts definitions, not types, so a definition with secondary types counts once.
        var resolved = 0
        for (scopeDefinition in koin.scopeRegistry.scopeDefinitions.values) {
            // Each scope that isn't the root is created fresh, using its qualifier's value as the
            // scope ID.
            val scope = if (scopeDefinition.isRoot) koin.scopeRegistry.rootScope
            else koin.createScope(scopeDefinition.qualifier.value, scopeDefinition.qualifier)
            for (definition in scopeDefinition.definitions) {
                val parameters = handedIn[definition.primaryType] ?: parametersOf(room)
                // Types added by binding are resolved as well, so a definition reachable only
                // through an interface is covered too.
                for (type in listOf(definition.primaryType) + definition.secondaryTypes) {
                    @Suppress("UNCHECKED_CAST")
                    val instance = scope.get(type as KClass<Any>, definition.qualifier) { parameters }
                    assertTrue(type.isInstance(instance))
                }
                resolved++
            }
        }
        // The message shows the actual count when the assertion fails.
        assertTrue("$resolved definitions", resolved > 120)
    }

    @Test
    fun singlesAreSharedFactoriesAndRoomScopesAreNot() {
        val holder = koin.get<StringProviderHolder>()
        // Both gets return one instance, as a single must.
        assertSame(holder, koin.get<StringProviderHolder>())
        assertEquals("Back end", holder.stringProvider.getString(R.string.app_name))
        // The data-mx-color attribute becomes one ForegroundColorSpan; #ff0000 is compared as
        // opaque red, the ARGB value 0xffff0000 as an Int.
        val red = koin.get<HtmlRenderer>().renderText("<span data-mx-color=\"#ff0000\">red</span>") as Spanned
        assertEquals(0xffff0000.toInt(), red.getSpans(0, red.length, ForegroundColorSpan::class.java).single().foregroundColor)

        val room = koin.createScope("room", named<RoomDetailFragment>())
        val other = koin.createScope("other", named<RoomDetailFragment>())
        // A factory builds a new object on each get, even when given the same scope parameter.
        assertNotSame(koin.get<TimelineItemFactory> { parametersOf(room) }, koin.get<TimelineItemFactory> { parametersOf(room) })
        // Within one scope, a scoped definition is created once; two scopes with the same
        // qualifier each get their own.
        assertSame(room.get<TimelineController>(), room.get<TimelineController>())
        assertNotSame(room.get<TimelineController>(), other.get<TimelineController>())
    }

    @Test
    fun timelineDependenciesTellTheEncryptedEventsThatStand() {
        // Built by hand from four graph objects whose types Kotlin infers from the constructor.
        val dependencies = TimelineDependencies(koin.get(), koin.get(), koin.get(), koin.get())
        // Only the type and the unsigned map vary; every other event field is fixed.
        fun event(type: String, unsigned: Map<String, Any>? = null) =
            RoomEvent(Event(type, "\$e", emptyMap(), 1L, "@a:hs", null, "!r:hs", unsigned, null))
        assertTrue(dependencies.isEncryptedEvent(event("m.room.encrypted")))
        // An encrypted event whose unsigned data carries redacted_because no longer counts as
        // encrypted.
        assertFalse(dependencies.isEncryptedEvent(event("m.room.encrypted", mapOf("redacted_because" to emptyMap<String, Any>()))))
        assertFalse(dependencies.isEncryptedEvent(event("m.room.message")))
    }
}
