/*
 * Routes each RxJava item to one of thirteen unrelated handlers. The constructor overload fixes
 * kind and the target object, and accept casts both the target and the item to the types that kind
 * expects before acting. The handlers show a triggered in-app message, complete a task, log
 * campaign impressions, and update contextual triggers, test-device flags, room lists, video
 * progress, chat events, typing state, sync state, emoji search and power-level permissions. An
 * item of the wrong type fails with ClassCastException at its cast, and nothing in accept catches
 * it.
 */
package app.inappmessaging;

import android.text.TextUtils;
import android.view.View;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import app.emojisearch.EmojiSearchAction;
import app.emojisearch.EmojiSearchViewModel;
import app.members.PowerLevelsState;
import app.members.PowerLevelsViewModel;
import app.roomdetail.ChatActions;
import app.roomdetail.ChatEvents;
import app.roomdetail.ChatViewModel;
import app.roomlist.RoomListBase;
import app.video.PlaybackState;
import app.video.ProgressListener;
import app.video.VideoFragment;

import app.mapping.TestDeviceHelper;
import app.mapping.DisplayCallbacks;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent;
import org.prilerex.R;
import org.talvalor.chat.core.repo.AppStateHandler;
import org.talvalor.chat.features.home.room.detail.RoomDetailFragment;
import app.roomlist.RoomListViewState;
import app.sync.SyncState;
import org.talvalor.chat.features.reactions.EmojiReactionPickerActivity;
import app.emojisearch.EmojiSearchState;
import campaign.Campaign;
import com.jakewharton.rxrelay2.BehaviorRelay;
import io.reactivex.functions.Consumer;
import timber.log.Timber;
import org.talvalor.commonui.platform.BaseViewModel;

public final class DispatchingConsumer implements Consumer {
    /**
     * Held as Object and cast back in accept; the constructor that set kind ensures the cast
     * matches.
     */
    public final Object target;
    public final int kind;

    // Ein Konstruktor je Zieltyp (insgesamt 13)
    public DispatchingConsumer(DisplayPipeline pipeline) { this.kind = 0; this.target = pipeline; }
    public DispatchingConsumer(com.google.android.gms.tasks.TaskCompletionSource holder) { this.kind = 1; this.target = holder; }
    public DispatchingConsumer(CampaignProto$ThickContent content) { this.kind = 2; this.target = content; }
    public DispatchingConsumer(i9.AnalyticsEventsManager eventsManager) { this.kind = 3; this.target = eventsManager; }
    public DispatchingConsumer(TestDeviceHelper testDeviceHelper) { this.kind = 4; this.target = testDeviceHelper; }
    public DispatchingConsumer(AppStateHandler handler) { this.kind = 5; this.target = handler; }
    public DispatchingConsumer(VideoFragment fragment) { this.kind = 6; this.target = fragment; }
    public DispatchingConsumer(ChatViewModel vm) { this.kind = 7; this.target = vm; }
    public DispatchingConsumer(RoomDetailFragment fragment) { this.kind = 8; this.target = fragment; }
    public DispatchingConsumer(RoomListBase base) { this.kind = 9; this.target = base; }
    public DispatchingConsumer(EmojiReactionPickerActivity activity) { this.kind = 10; this.target = activity; }
    public DispatchingConsumer(PowerLevelsViewModel vm) { this.kind = 11; this.target = vm; }
    public DispatchingConsumer(Function0 callback) { this.kind = 12; this.target = callback; }

    @Override
    public final void accept(Object data) {
        switch (kind) {
            case 0: {
                DisplayPipeline pipeline = (DisplayPipeline) target;
                m9.TriggeredInAppMessage triggered = (m9.TriggeredInAppMessage) data;
                // The display is read for each item, so while the pipeline has none, triggered
                // messages are dropped without being shown or queued.
                FirebaseInAppMessagingDisplay display = pipeline.display;
                if (display != null) {
                    Campaign message = triggered.message;
                    i9.DisplayCallbacksFactory callbacksFactory = pipeline.displayCallbacksFactory;
                    // Copies the eight services of the display callbacks factory and adds the
                    // message and its trigger name, so each call gets its own descriptor.
                    display.displayMessage(message, new DisplayCallbacks(callbacksFactory.a,
                        callbacksFactory.b, callbacksFactory.c, callbacksFactory.d, callbacksFactory.e,
                        callbacksFactory.f, callbacksFactory.g, callbacksFactory.h, message,
                        triggered.trigger));
                }
                break;
            }
            // Completes the held task with the item; the task API throws IllegalStateException on
            // a second result, so a later emission would fail here.
            case 1: ((com.google.android.gms.tasks.TaskCompletionSource) target).setResult(data); break;
            case 2: {
                CampaignProto$ThickContent content = (CampaignProto$ThickContent) target;
                Boolean impressed = (Boolean) data;
                String message;
                // The payload case decides which id is logged, e.g. a vanilla campaign with id c1
                // and item true logs "Already impressed campaign c1 ? : true".
                if (content.getPayloadCase().equals(CampaignProto$ThickContent.PayloadCase.VANILLA_PAYLOAD)) {
                    message = String.format("Already impressed campaign %s ? : %s", content.getVanillaPayload().getId(), impressed);
                } else {
                    if (!content.getPayloadCase().equals(CampaignProto$ThickContent.PayloadCase.EXPERIMENTAL_PAYLOAD)) {
                        // Any other payload case returns before anything is logged.
                        return;
                    }
                    message = String.format("Already impressed experiment %s ? : %s", content.getExperimentalPayload().getId(), impressed);
                }
                j7.Logging.logi(message);
                break;
            }
            case 3: {
                i9.AnalyticsEventsManager eventsManager = (i9.AnalyticsEventsManager) target;
                ca.FetchEligibleCampaignsResponse response = (ca.FetchEligibleCampaignsResponse) data;
                // A set, so a name used by several campaigns or conditions is registered once; two
                // campaigns triggered by purchase yield the single entry purchase.
                HashSet<String> events = new HashSet<>();
                Iterator<CampaignProto$ThickContent> iterator = response.getMessagesList().iterator();
                while (iterator.hasNext()) {
                    for (TriggeringCondition condition : iterator.next().getTriggeringConditionsList()) {
                        // TextUtils.isEmpty treats both null and empty names as absent, so such
                        // conditions add nothing.
                        if (!TextUtils.isEmpty(condition.getEvent().getName())) {
                            events.add(condition.getEvent().getName());
                        }
                    }
                }
                if (events.size() > 50) {
                    j7.Logging.logi("Too many contextual triggers defined - limiting to 50");
                }
                j7.Logging.logd("Updating contextual triggers for the following analytics events: " + events);
                // Registration runs for every response, and the set is empty when no condition
                // names an event.
                eventsManager.registrar.registerEventNames(events);
                break;
            }
            case 4: {
                TestDeviceHelper testDeviceHelper = (TestDeviceHelper) target;
                ca.FetchEligibleCampaignsResponse response = (ca.FetchEligibleCampaignsResponse) data;
                // Once the device is marked as a test device, later responses do nothing here,
                // including the install counter.
                if (!testDeviceHelper.isTestDevice) {
                    // The counter only advances while the fresh-install flag is set. On the fifth
                    // such response the flag is cleared and persisted as false.
                    if (testDeviceHelper.isFreshInstall && ++testDeviceHelper.fetchCount >= 5) {
                        testDeviceHelper.isFreshInstall = false;
                        testDeviceHelper.settings.setBooleanPreference("fresh_install", false);
                    }
                    // With campaigns [normal, test, normal] the loop stops at the second and never
                    // checks the third; with no test campaign it returns at the end of the list
                    // and the flag stays false.
                    Iterator<CampaignProto$ThickContent> iterator = response.getMessagesList().iterator();
                    // Erst eine Kampagne mit gesetztem Test-Flag markiert das Gerät als Testgerät
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }
                    } while (!iterator.next().getIsTestCampaign());
                    // The field and the test_device preference are both set, so the in-memory flag
                    // and the stored one agree.
                    testDeviceHelper.isTestDevice = true;
                    testDeviceHelper.settings.setBooleanPreference("test_device", true);
                    j7.Logging.logi("Setting this device as a test device");
                }
                break;
            }
            case 5: {
                AppStateHandler handler = (AppStateHandler) target;
                List list = (List) data;
                sl.RoomListDataSource dataSource = handler.dataSource;
                ((BehaviorRelay) dataSource.rooms).accept(list);
                break;
            }
            case 6: {
                VideoFragment fragment = (VideoFragment) target;
                // Duration, position and the playing flag are read from the player when the item
                // arrives; the item itself is ignored, so any emission acts as a progress tick.
                int duration = fragment.player.getDuration();
                int currentPosition = fragment.player.getCurrentPosition();
                boolean playing = fragment.player.isPlaying();
                WeakReference<ProgressListener> listenerRef = fragment.listener;
                // The listener is held weakly; if it was never set or has been collected, this
                // progress sample is dropped.
                if (listenerRef != null) {
                    ProgressListener listener = listenerRef.get();
                    if (listener != null) {
                        listener.onPlaybackStateChanged(new PlaybackState.Progress(playing, currentPosition, duration));
                    }
                }
                break;
            }
            case 7: {
                ChatViewModel viewModel = (ChatViewModel) target;
                // The item is forwarded unchanged to viewEvents as a chat event.
                viewModel.viewEvents.postValue((ChatEvents.Event) data);
                break;
            }
            case 8: {
                RoomDetailFragment fragment = (RoomDetailFragment) target;
                Boolean typing = (Boolean) data;
                Timber.d("Typing: User is typing: " + typing);
                // Each emission becomes one UserTyping action, so both true and false reach the
                // room detail view model.
                fragment.getRoomDetailViewModel().handle(new ChatActions.UserTyping(typing));
                break;
            }
            case 9: {
                BaseViewModel viewModel = (RoomListBase) target;
                SyncState syncState = (SyncState) data;
                // The reducer builds the next state by copying the current RoomListViewState with
                // the new sync state.
                viewModel.setState(state -> ((RoomListViewState) state).copy(syncState));
                break;
            }
            case 10: {
                EmojiReactionPickerActivity activity = (EmojiReactionPickerActivity) target;
                CharSequence query = (CharSequence) data;
                String text = query.toString();
                // An empty query restores the tabbed whole list and hides the filtered list. Any
                // other text, e.g. "smi", hides the tabs and the whole list, shows the filtered
                // list and sets the search state's query to "smi". On empty text the search query
                // is left unchanged.
                if (text.length() == 0) {
                    activity.findViewById(R.id.tabs).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.emojiPickerWholeListFragmentContainer).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.emojiPickerFilteredListFragmentContainer).setVisibility(View.GONE);
                } else {
                    activity.findViewById(R.id.tabs).setVisibility(View.GONE);
                    activity.findViewById(R.id.emojiPickerWholeListFragmentContainer).setVisibility(View.GONE);
                    activity.findViewById(R.id.emojiPickerFilteredListFragmentContainer).setVisibility(View.VISIBLE);
                    EmojiSearchViewModel viewModel = activity.searchResultViewModel.getValue();
                    EmojiSearchAction.UpdateQuery action = new EmojiSearchAction.UpdateQuery(text);
                    viewModel.setState(state -> ((EmojiSearchState) state).copy(action.getQueryString()));
                }
                break;
            }
            case 11: {
                PowerLevelsViewModel viewModel = (PowerLevelsViewModel) target;
                PowerLevelsContent content = (PowerLevelsContent) data;
                // Erstes Flag: eigene Stufe gegen content.invite; zweites: eigene Stufe gegen die für m.room.third_party_invite
                String userId = viewModel.session.getMyUserId();
                // A user absent from the per-user map gets the default level content.usersDefault.
                Object userLevel = content.users.get(userId);
                // For example, an own level of 50 against content.invite 0 gives 50 >= 0, so
                // canInvite is true; a level of 0 against invite 50 gives false.
                boolean canInvite = ((Number) (userLevel == null ? Integer.valueOf(content.usersDefault) : userLevel)).intValue() >= content.invite;
                String myUserId = viewModel.session.getMyUserId();
                boolean canRevokeInvite = true;
                // An empty user id skips the lookup and leaves the second flag false.
                if (myUserId.length() > 0) {
                    Object myLevel = content.users.get(myUserId);
                    // For example, level 50 with no m.room.third_party_invite entry and
                    // stateDefault 50 gives 50 < 50, which is false, so canRevokeInvite stays
                    // true.
                    int powerLevel = ((Number) (myLevel == null ? Integer.valueOf(content.usersDefault) : myLevel)).intValue();
                    Integer required = content.events.get("m.room.third_party_invite");
                    // Without an explicit level for this event type, content.stateDefault is the requirement.
                    if (powerLevel < (required != null ? required.intValue() : content.stateDefault)) {
                        canRevokeInvite = false;
                    }
                } else {
                    canRevokeInvite = false;
                }
                PowerLevelsState state = new PowerLevelsState(canInvite, canRevokeInvite);
                // The reducer ignores the previous state and installs the new pair, so both flags
                // are recomputed in full from each content item.
                viewModel.setState(previous -> state);
                break;
            }
            default: {
                // Of the constructors, only the Function0 one sets a kind that lands here. The
                // item is ignored and the callback runs once per emission.
                Function0 callback = (Function0) target;
                callback.invoke();
                break;
            }
        }
    }
}
