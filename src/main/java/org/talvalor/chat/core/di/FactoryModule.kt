/*
 * Builds the chat app's object graph as one Koin module. Long-lived services are singletons,
 * timeline item factories and list controllers are rebuilt on every request, and screen state
 * holders go through the view model DSL. A few objects live only inside a RoomDetailFragment or
 * RoomDetailActivity scope. Definitions reach one another only through get() by type, so a factory
 * or scoped object can pull in singletons, but a singleton that pulls in a factory keeps the one
 * copy made for it forever. Many entries pass a named definition value instead of an inline
 * lambda, and Koin runs that value in the same resolution context a lambda would get.
 */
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
import font.EmojiCompatFontProvider
import font.FontProvider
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
import action.MessageActionViewModel
import app.bottomsheet.listener.SheetVisibilityListener
import app.di3.StringProviderHolder
import app.util.resources.ResourceStrings
import chatsession.ChatSessionManager
import chatstate.ChatStateStore
import dispatchers.ThreadDispatchers
import emoji.EmojiProvider
import font.FontLoader
import font.ReactionFormatter
import formatting.MessageFormatter
import helper.AvatarHelper
import helpers.ResourcesHelper
import messages.MessageSettings
import notices.NoticeSettings
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.talvalor.chat.features.home.room.detail.RoomDetailFragmentViewModel
import push.PushDelegate
import repository.StateRepository
import resolver.StringResolver
import roomdetail.RoomDetailSettings
import roomsummary.RoomSummaryViewModel
import router.ChatContextProvider
import router.ChatEnvironment
import router.ChatRouter
import session.SessionConfig
import sessiondata.SessionDataSource
import sessiondata.SessionStore
import sessionview.EmptyRoomViewModel
import sessionview.SessionViewModel
import settings.NotificationSettings
import source.RoomTimelineEventSource
import state.ChatStateSource
import store.ChatSessionStore
import themed.ContextHolder
import themed.ThemedContextWrapper
import themed.ThemedResources
import theming.ThemeHolder
import timeline.NoticeItemBinder
import timeline.TimelineRepository
import timeline.TimelineStyle
import timelineitems.NoticeTimelineItemFactory
import timelineitems.TimelineItemsFactory
import timelinestate.TimelineStateProvider
import viewmodel.SimpleViewModel
import viewmodel.StateViewModel
import wrappers.ResourceWrapper

// Shared services are singletons; controllers and item factories get a fresh instance per request.
val factoryModule = module {
    // Koin resolves lazily, so the order of declarations here doesn't matter. A single is built on
    // its first get(), and that same instance is returned for the lifetime of the Koin container.
    // Each get() is matched by the constructor parameter's type. If no definition matches, Koin
    // throws when this instance is first resolved, not when the module is loaded.
    single { NotificationDrawerManager(get(), get(), get()) }
    // androidContext() only works if the Koin application was started with an Android context;
    // otherwise building this single throws at its first get(), and so does anything resolved
    // through it. The Resources object is read once, on that first build, and kept for the
    // container's lifetime.
    single { ResourceStrings(androidContext().resources) }
    single { ColorProvider(get()) }
    single { DimensionConverter(get()) }
    single { NetworkConnectivityChecker(get()) }
    // Singletons with no constructor arguments can't fail for a missing dependency; only their own
    // constructor can throw, and only on first resolution.
    single { TimeProvider() }
    single { UploadStateTracker() }
    single { ChatSettings(get()) }
    // In single<HtmlRenderer>(definition = ...) the type argument is the lookup key.
    // get<HtmlRenderer>() finds this instance, but a request for the definition's concrete class
    // or for another interface gets no match unless a bind adds that type.
    single<HtmlRenderer>(definition = HtmlRendererFactory)
    single { DrawableProvider(get()) }
    single { ErrorFormatter(get()) }
    single { ActiveSessionHolder(get()) }
    single { KeyRequestHandler(get(), get()) }
    single { PermalinkHandler(get()) }
    single { ErrorReporter(get()) }
    single { AvatarRenderer() }
    single { AuthenticationRepository(get(), get()) }
    single { AppStateHandler(get()) }
    single { SessionListener() }
    single { AvatarColorProvider(get()) }
    single { TypingHelper(get()) }
    // Keyed by RoomSummaryFormatter in the same way, so whatever concrete class the definition
    // returns stays hidden behind that type.
    single<RoomSummaryFormatter>(definition = RoomSummaryFormatterDefinition)
    single { DateFormatter(get()) }
    single { SaralDateFormatter(get(), get()) }
    single { DisplayableEventFormatter(get(), get()) }
    single { NoticeEventFormatter(get(), get()) }
    single { RoomMessageFormatter(get()) }
    single { ResourceLocaleProvider(get()) }
    single<ChatPreferences>(definition = ChatPreferencesFactory)
    single<HtmlCompressor>(definition = HtmlCompressorFactory)
    single { TimelineMediaSorter() }
    single<HtmlPluginConfig>(definition = HtmlPluginConfigFactory)
    single { HomeServerCapabilitiesService(get()) }
    // bind registers the same EmojiDataSource instance under EmojiProvider too.
    // get<EmojiProvider>() and get<EmojiDataSource>() therefore return one shared object, not two
    // separate singletons.
    single { EmojiDataSource(get()) } bind EmojiProvider::class
    single { ReadReceiptsHelper(get()) }
    single { SpanUtils() }
    single { ImageLoader(get()) }
    single<AvatarSizeProvider>(definition = AvatarSizeProviderFactory)
    single { HtmlLinkifier(get()) }
    single<ImageContentRenderer>(definition = ImageContentRendererFactory)
    single { LinkSpanFactory(get()) }
    single { PillSpanFactory(get(), get()) }
    single<FontProvider>(definition = FontProviderFactory)
    single { ShareIntentHelper(get()) }
    single { NotificationUtils(get()) }
    single { EmojiCompatFontProvider(get()) }
    single<ChatContextProvider>(definition = ChatContextProviderFactory)
    single<ChatEnvironment>(definition = ChatEnvironmentFactory)
    single<ChatRouter>(definition = ChatRouterFactory)
    single<ChatSessionManager>(definition = ChatSessionManagerFactory)
    // Bound to a second type, as above. ChatSessionStore and SessionStore resolve to the same
    // object, so anything stored through one type is seen through the other.
    single<ChatSessionStore>(definition = ChatSessionStoreDefinition) bind SessionStore::class
    single<ChatStateSource>(definition = ChatStateSourceFactory)
    single<ChatStateStore>(definition = ChatStateStoreFactory)
    single<ContextHolder>(definition = ContextHolderFactory)
    single<FontLoader>(definition = FontLoaderFactory)
    single<MessageFormatter>(definition = MessageFormatterFactory)
    single<NotificationSettings>(definition = NotificationSettingsFactory)
    single<SheetVisibilityListener>(definition = NotificationSheetListenerFactory)
    single<PushDelegate>(definition = PushDelegateDefinition)
    single<ResourceWrapper>(definition = ResourceWrapperFactory)
    single<ResourcesHelper>(definition = ResourcesHelperFactory)
    single<StringProviderHolder>(definition = StringProviderHolderFactory)
    single<StringResolver>(definition = StringResolverFactory)
    single<ThemeHolder>(definition = ThemeHolderFactory)
    single<ThemedContextWrapper>(definition = ThemedContextWrapperFactory)
    single<ThemedResources>(definition = ThemedResourcesFactory)
    // Types the definitions ask for that nothing else builds.
    single { SessionConfig() }
    // Each of these is built from an empty constructor and then shared, so every definition asking
    // for one of these types receives the very same object.
    single { SessionDataSource() }
    single { MessageSettings() }
    single { NoticeSettings() }
    single { RoomDetailSettings() }
    single { StateRepository() }
    single { ThreadDispatchers() }
    single { ReactionFormatter() }
    single { NoticeItemBinder() }
    single { TimelineStateProvider() }

    // factory builds a new instance on every get() and caches nothing. Two callers never share a
    // controller, and each caller owns the instance it was given.
    factory<RoomProfileController>(definition = RoomProfileControllerDefinition)
    factory<RoomListQuickActionsEpoxyController>(definition = RoomListQuickActionsEpoxyControllerDefinition)
    factory<RoomMemberListController>(definition = RoomMemberListControllerDefinition)
    factory<EmojiSearchResultController>(definition = EmojiSearchResultControllerDefinition)
    factory<EmojiRecyclerAdapter>(definition = EmojiRecyclerAdapterDefinition)
    factory<ViewReactionsEpoxyController>(definition = ViewReactionsEpoxyControllerDefinition)
    factory<RoomSummaryController>(definition = RoomSummaryControllerDefinition)
    // The three get() calls run again for each new RoomSummaryItemFactory. Singleton dependencies
    // are therefore reused, while any factory-declared dependency is rebuilt for every instance.
    factory { RoomSummaryItemFactory(get(), get(), get()) }
    factory<NoticeItemFactory>(definition = NoticeItemFactoryDefinition)
    factory<MessageInformationDataFactory>(definition = MessageInformationDataFactoryDefinition)
    factory { MessageItemFactory(get(), get(), get()) }
    // TimelineItemFactory is a factory too. A caller that needs the same instance across several
    // uses must hold on to it, because a second get() yields a different one.
    factory<TimelineItemFactory>(definition = TimelineItemFactoryDefinition)
    factory { RoomCreateItemFactory(get(), get()) }
    factory { EncryptedItemFactory(get(), get()) }
    factory { DefaultItemFactory(get()) }
    factory { MergedHeaderItemFactory(get(), get()) }
    factory { ReadReceiptsItemFactory(get()) }
    // TimelineEventController asks nothing of the container, so building it never triggers any
    // other definition.
    factory { TimelineEventController() }
    factory { WidgetItemFactory(get()) }
    factory { MessageActionItemFactory(get()) }
    // MessageActionsController is rebuilt per request, keyed by MessageActionsController through
    // the named definition value.
    factory<MessageActionsController>(definition = MessageActionsControllerFactory)
    factory<NoticeTimelineItemFactory>(definition = NoticeTimelineItemFactoryDefinition)
    // Two item factory types, NoticeTimelineItemFactory and TimelineItemsFactory, are declared
    // here, each keyed by its own type argument. Asking for one never returns the other.
    factory<TimelineItemsFactory>(definition = TimelineItemsFactoryDefinition)

    // View models are factories too, kept by the screen that asks for one.
    viewModel<EmptyRoomViewModel>(definition = EmptyRoomViewModelFactory)
    // Like single<T>, viewModel<T> is keyed by T. Koin's view model helpers run the definition
    // only when the owner's ViewModelStore has no instance of that type yet.
    viewModel<MessageActionViewModel>(definition = MessageActionViewModelFactory)
    viewModel<RoomDetailFragmentViewModel>(definition = RoomDetailViewModelFactory)
    viewModel<RoomSummaryViewModel>(definition = RoomSummaryViewModelFactory)
    viewModel<SessionViewModel>(definition = SessionViewModelFactory)
    viewModel<SimpleViewModel>(definition = SimpleViewModelFactory)
    // StateViewModel and SimpleViewModel are distinct keys, so a request for one never falls back
    // to the other.
    viewModel<StateViewModel>(definition = StateViewModelFactory)

    // Definitions in this block can be resolved only from a scope created for a RoomDetailFragment
    // instance. Each such scope gets its own objects, which are dropped when the scope closes. A
    // singleton resolved from the root cannot get() any of them; that resolution throws for lack
    // of a definition.
    scope<RoomDetailFragment> {
        // TimelineFactoryModule is handed this scope's builder, so any definitions it declares
        // share the RoomDetailFragment scope's lifetime and visibility.
        TimelineFactoryModule(this)
        // Within one fragment scope, repeated get<AvatarHelper>() calls return the same
        // AvatarHelper; a different fragment scope builds its own.
        scoped<AvatarHelper>(definition = AvatarHelperFactory)
        // Built without arguments once per RoomDetailFragment scope, so no two fragment scopes
        // share a TimelineRepository.
        scoped { TimelineRepository() }
        scoped { RoomTimelineEventSource() }
        // RoomTimelineEventSource and TimelineStyle follow the same per-scope rule: created on
        // first get() inside a fragment scope and reused until that scope closes.
        scoped { TimelineStyle() }
    }
    // ActionSheetModule receives the activity scope's builder in the same way. Its definitions
    // live with a RoomDetailActivity scope and stay apart from the fragment scope above unless the
    // two scopes are linked.
    scope<RoomDetailActivity> {
        ActionSheetModule(this)
    }
}
