package org.talvalor.chat.core.di

import actions.MessageActionItemFactory
import avatar.AvatarColorProvider
import app.avatar.AvatarRenderer
import capabilities.HomeServerCapabilitiesService
import dateformat.DateFormatter
import emoji.EmojiDataSource
import errors.ErrorReporter
import eventformat.NoticeEventFormatter
import eventformat.RoomMessageFormatter
import fonts.EmojiCompatFontProvider
import fonts.FontProvider
import app.message.render.HtmlCompressor
import html.HtmlLinkifier
import app.message.render.HtmlPluginConfig
import app.message.render.HtmlRenderer
import images.ImageLoader
import mediasort.TimelineMediaSorter
import network.NetworkConnectivityChecker
import notify.NotificationUtils
import org.koin.dsl.module
import org.talvalor.chat.core.date.SaralDateFormatter
import org.talvalor.chat.core.repo.AppStateHandler
import org.talvalor.chat.core.repo.AuthenticationRepository
import org.talvalor.chat.features.crypto.KeyRequestHandler
import org.talvalor.chat.features.home.room.detail.RoomDetailActivity
import org.talvalor.chat.features.home.room.detail.RoomDetailFragment
import org.talvalor.chat.features.home.room.detail.timeline.TimelineEventController
import org.talvalor.chat.features.home.room.detail.timeline.action.MessageActionsController
import org.talvalor.chat.features.home.room.detail.timeline.factory.EncryptedItemFactory
import org.talvalor.chat.features.home.room.detail.timeline.factory.NoticeItemFactory
import org.talvalor.chat.features.home.room.detail.timeline.helper.AvatarSizeProvider
import org.talvalor.chat.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import org.talvalor.chat.features.home.room.detail.timeline.reactions.ViewReactionsEpoxyController
import org.talvalor.chat.features.home.room.format.DisplayableEventFormatter
import org.talvalor.chat.features.home.room.list.RoomSummaryController
import org.talvalor.chat.features.home.room.list.actions.RoomListQuickActionsEpoxyController
import org.talvalor.chat.features.media.ImageContentRenderer
import org.talvalor.chat.features.notifications.NotificationDrawerManager
import org.talvalor.chat.features.reactions.EmojiRecyclerAdapter
import org.talvalor.chat.features.reactions.EmojiSearchResultController
import org.talvalor.chat.features.roomprofile.RoomProfileController
import org.talvalor.chat.features.roomprofile.members.RoomMemberListController
import permalink.PermalinkHandler
import preferences.ChatPreferences
import readreceipts.ReadReceiptsHelper
import app.theme.ColorProvider
import resources.DimensionConverter
import resources.DrawableProvider
import resources.ErrorFormatter
import resources.ResourceLocaleProvider
import resources.StringProvider
import roomlist.RoomSummaryFormatter
import roomlist.RoomSummaryItemFactory
import app.session.ActiveSessionHolder
import session.SessionListener
import settings.ChatSettings
import sharing.ShareIntentHelper
import textspan.LinkSpanFactory
import textspan.PillSpanFactory
import textspan.SpanUtils
import time.TimeProvider
import timelineitems.DefaultItemFactory
import timelineitems.MergedHeaderItemFactory
import timelineitems.MessageItemFactory
import timelineitems.ReadReceiptsItemFactory
import timelineitems.RoomCreateItemFactory
import timelineitems.TimelineItemFactory
import timelineitems.WidgetItemFactory
import typing.TypingHelper
import upload.UploadStateTracker
import zf.a_2

// Shared services are singletons; controllers and item factories get a fresh instance per request.
val factoryModule = module {
    // Koin resolves lazily, so the order of declarations here doesn't matter. A single is built on
    // its first get(), and that same instance is returned for the lifetime of the Koin container.
    single { a_2() }
    // Each get() is matched by the constructor parameter's type. If no definition matches, Koin
    // throws when this instance is first resolved, not when the module is loaded.
    single { NotificationDrawerManager(get(), get(), get()) }
    single { StringProvider(get()) }
    single { ColorProvider(get()) }
    single { DimensionConverter(get()) }
    single { NetworkConnectivityChecker(get()) }
    single { TimeProvider() }
    single { UploadStateTracker() }
    single { ChatSettings(get()) }
    single { HtmlRenderer(get()) }
    single { DrawableProvider(get()) }
    single { ErrorFormatter(get()) }
    // Keep one definition per type. A second definition for the same type leaves resolution to
    // Koin's override rules instead of adding another instance.
    single { ActiveSessionHolder(get()) }
    single { KeyRequestHandler(get(), get()) }
    single { PermalinkHandler(get()) }
    single { ErrorReporter(get()) }
    single { AvatarRenderer(get()) }
    single { AuthenticationRepository(get(), get()) }
    single { AppStateHandler(get()) }
    single { SessionListener() }
    single { AvatarColorProvider(get()) }
    single { TypingHelper(get()) }
    single { RoomSummaryFormatter(get()) }
    single { DateFormatter(get()) }
    single { SaralDateFormatter(get(), get()) }
    single { DisplayableEventFormatter(get(), get()) }
    single { NoticeEventFormatter(get(), get()) }
    single { RoomMessageFormatter(get()) }
    single { ResourceLocaleProvider(get()) }
    single { ChatPreferences(get()) }
    single { HtmlCompressor() }
    single { TimelineMediaSorter() }
    single { HtmlPluginConfig(get()) }
    single { HomeServerCapabilitiesService(get()) }
    single { EmojiDataSource(get()) }
    single { ReadReceiptsHelper(get()) }
    single { SpanUtils() }
    single { ImageLoader(get()) }
    single { AvatarSizeProvider(get()) }
    single { HtmlLinkifier(get()) }
    single { ImageContentRenderer(get(), get()) }
    single { LinkSpanFactory(get()) }
    single { PillSpanFactory(get(), get()) }
    single { FontProvider(get()) }
    single { ShareIntentHelper(get()) }
    single { NotificationUtils(get()) }
    single { EmojiCompatFontProvider(get()) }

    // A factory builds a new instance on every get() or inject, so two callers never share one of
    // these.
    factory { RoomProfileController(get(), get()) }
    factory { RoomListQuickActionsEpoxyController(get(), get()) }
    factory { RoomMemberListController(get(), get()) }
    factory { EmojiSearchResultController(get()) }
    factory { EmojiRecyclerAdapter(get()) }
    factory { ViewReactionsEpoxyController(get(), get()) }
    factory { RoomSummaryController(get(), get()) }
    // Factories may depend on singles freely. A single that called get() for a factory type would
    // keep the one instance it received for its whole life.
    factory { RoomSummaryItemFactory(get(), get(), get()) }
    factory { NoticeItemFactory(get(), get()) }
    factory { MessageInformationDataFactory(get(), get()) }
    factory { MessageItemFactory(get(), get(), get()) }
    // When a factory's get() resolves to another factory-defined type, that also yields a new
    // instance, so each TimelineItemFactory gets its own factory-built dependencies.
    factory { TimelineItemFactory(get(), get(), get()) }
    factory { RoomCreateItemFactory(get(), get()) }
    factory { EncryptedItemFactory(get(), get()) }
    factory { DefaultItemFactory(get()) }
    factory { MergedHeaderItemFactory(get(), get()) }
    factory { ReadReceiptsItemFactory(get()) }
    factory { TimelineEventController(get(), get(), get()) }
    factory { WidgetItemFactory(get()) }
    factory { MessageActionItemFactory(get()) }
    factory { MessageActionsController(get(), get()) }

    // Definitions in a scope<T> block resolve only from a scope created for that type and are
    // dropped when that scope is closed.
    scope<RoomDetailFragment> {
    }
    scope<RoomDetailActivity> {
    }
}
