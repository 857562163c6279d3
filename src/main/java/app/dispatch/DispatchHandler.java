/*
 * Bundles many unrelated callbacks into one class. Each constructor stores a target object and a
 * fixed kind number. Each interface method casts the target to the type it expects and, where one
 * method serves several uses, switches on kind to pick a branch. The two-argument apply filters
 * and sorts room lists, finds where the read marker goes, or groups room members by power level.
 * The one-argument apply posts a gzipped JSON batch over HTTP or folds cursor rows into a metadata
 * map. The other methods apply window insets, store deferred values, accept keyboard content, log
 * config updates, record message impressions and reschedule deliveries; a handler must be built
 * with the constructor whose target type matches the callback it is registered for.
 */
package app.dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import marker.ProxyUtils;

import persistence.DatabaseHelper;
import persistence.EventStore;
import persistence.SchemaHelper;
import persistence.ValueSource;

import com.google.android.datatransport.Priority;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.encoders.EncodingException;

import room.RoomMemberSummary;
import room.RoomSummary;

import app.mapping.DeferredValue;
import app.mapping.ImpressionCallbacks;
import app.mapping.ImpressionLogger;
import app.mapping.ImpressionTask;
import app.mapping.ListenerRegistry;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import auth.AuthSession;

import kotlin.Pair;

import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.api.session.room.model.Membership;
import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent;
import org.prilerex.ui.home.HomeFragment;
import org.prilerex.ui.onboarding.LoginFragment;
import org.prilerex.ui.onboarding.LoginViewModel;
import org.prilerex.ui.onboarding.OnBoardPagesFragment;
import org.talvalor.chat.core.repo.AppStateHandler;
import org.talvalor.chat.features.home.room.detail.RoomDetailFragmentViewModel;
import org.talvalor.chat.features.home.room.detail.composer.ComposerEditText;
import org.talvalor.chat.features.home.room.detail.timeline.TimelineEventController;
import org.talvalor.chat.features.roomprofile.members.RoomMemberListCategories;
import org.talvalor.learn.ui.learn.ExerciseFragment;
import org.talvalor.learn.ui.learn.LearnFragment;

import timeline.RoomEvent;

import logs.ServerResponse;
import logs.ServerResponseValue;

import delivery.DeliveryContext;

import support.ConfigValue;
import learn.LearnFragmentViewActions;

import app.room.action.MemberListViewModel;

import screens.InsetScreen;
import screens.ScreenHost;

import authapi.AuthCancelListener;
import authapi.AuthCancellation;

import sync.SyncGuard;

import reactive.Callback;
import io.reactivex.functions.BiFunction;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import sink.ByteSink;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import updates.UpdateSource;

import kotlin.collections.CollectionsKt;

import app.common.Optional;

import groups.CommunityGroup;

import kotlin.collections.MapsKt;

import roles.Role;

import applog.AppLog;

import remoteconfig.ConfigValueReader;

import config.RemoteConfigManager;

import logging.TransportLog;

import jsonencoder.JsonWriterEncoder;

import transport.EventSender;
import transport.PayloadEncoding;
import transport.PayloadEvent;

import campaign.BannerCampaign;
import campaign.Campaign;
import campaign.CampaignAction;
import campaign.CardCampaign;
import campaign.ImageCampaign;
import campaign.ModalCampaign;

import scheduling.ListenerTask;
import scheduling.WorkStarter;

// One callback object shared by many call sites; kind selects which target and behaviour each call uses.
public final class DispatchHandler implements SyncGuard.GuardedWork, EventStore.Transform, EventStore.Source, Callback,
        Deferred.DeferredHandler, AuthCancelListener, ImpressionLogger.Listener, OnCompleteListener, ChipGroup.OnCheckedChangeListener, BiFunction,
        OnApplyWindowInsetsListener, ByteSink, InputConnectionCompat.OnCommitContentListener, UpdateSource.Listener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Chooses the branch in apply, flushPending and onComplete; each constructor sets it from the
     * static type of its argument, and it never changes afterwards.
     */
    public final int kind;
    /**
     * The object every callback acts on; each method casts it to the type its branch needs, so a
     * handler used for a callback that does not match its constructor fails with a
     * ClassCastException when called.
     */
    public final Object target;

    public DispatchHandler(DatabaseHelper target) {
        this.kind = 4;
        this.target = target;
    }

    /**
     * Kind 0 selects the HTTP branch of apply(Object).
     */
    public DispatchHandler(TransportBackend target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Assumes the kind 18 constructor; the same field holds other types for other kinds.
        InsetScreen screen = (InsetScreen) this.target;
        View contentView = screen.contentView;
        // Padding changes only when a content view exists; left and right padding are kept, and
        // top and bottom take the system window insets, e.g. insets of 24 and 48 px give padding
        // top 24 and bottom 48.
        if (contentView != null) {
            int topInset = insets.getSystemWindowInsetTop();
            int bottomInset = insets.getSystemWindowInsetBottom();
            contentView.setPadding(contentView.getPaddingLeft(), topInset, contentView.getPaddingRight(), bottomInset);
        }

        // The inset values are stored even when there is no content view, so the screen still has
        // them for later layout.
        screen.topPadding = insets.getSystemWindowInsetTop();
        screen.bottomPadding = insets.getSystemWindowInsetBottom();
        // The same insets object goes back to the caller unchanged; nothing is consumed here.
        return insets;
    }

    public DispatchHandler(SQLiteDatabase target) {
        this.kind = 5;
        this.target = target;
    }

    @Override
    public Object apply(Object input1, Object input2) {
        // Kind 17 filters rooms, kind 20 places the read marker, and every other kind (23 from its
        // constructor) groups room members by role.
        switch (this.kind) {
            case 17: {
                AppStateHandler stateHandler = (AppStateHandler) this.target;
                List rooms = (List) input1;
                Optional selectedGroupOption = (Optional) input2;

                // orNull yields null when no group is selected, which keeps every room below.
                CommunityGroup selectedGroup = (CommunityGroup) selectedGroupOption.orNull();
                Collection filteredRooms = new ArrayList();
                Iterator roomIterator = rooms.iterator();

                while (roomIterator.hasNext()) {
                    Object element = roomIterator.next();
                    RoomSummary roomSummary = (RoomSummary) element;
                    boolean matches;
                    // With no group, or the all-communities group id, every room matches.
                    // Otherwise a direct room matches when any member is among the group's users,
                    // and other rooms match when their id is in the group's rooms. Example: users
                    // {a, b} and direct members {b, c} intersect in {b}, so the room is kept.
                    if (selectedGroup != null && !Objects.equals(selectedGroup.groupId, "+ALL_COMMUNITIES_GROUP_ID")) {
                        if (roomSummary.isDirect) {
                            matches = !CollectionsKt.intersect(roomSummary.memberIds, selectedGroup.userIds).isEmpty();
                        } else {
                            matches = selectedGroup.roomIds.contains(roomSummary.roomId);
                        }
                    } else {
                        matches = true;
                    }

                    if (matches) {
                        filteredRooms.add(element);
                    }
                }

                // Filtering keeps input order; sortedWith then returns a new list in the
                // comparator's order, leaving the input list as it was.
                return CollectionsKt.sortedWith((List) filteredRooms, stateHandler.roomComparator);
            }
            // The result is one of four states: Hidden, AtTop, AtEvent with an event id, or
            // Pending with the summary's marker id.
            case 20: {
                RoomDetailFragmentViewModel viewModel = (RoomDetailFragmentViewModel) this.target;
                List timelineEvents = (List) input1;
                RoomSummary roomSummary = (RoomSummary) input2;
                ProxyUtils result;
                // An empty event list or a summary with no read marker falls straight to Hidden.
                if (!timelineEvents.isEmpty()) {
                    String roomReadMarkerId = roomSummary.readMarkerId;
                    if (roomReadMarkerId != null) {
                        // The summary's marker id is first turned into an event id in the loaded
                        // timeline, then into that event's index.
                        String readMarkerId = viewModel.timeline.getEventIdFor(roomReadMarkerId);
                        Integer readMarkerIdx = viewModel.timeline.indexOfEvent(readMarkerId);
                        if (readMarkerId != null && readMarkerIdx != null) {
                            // Walks back from the event just before the marker toward index 0 and
                            // stops at the first one sent by another user. Example: marker at 3,
                            // event 2 is mine and event 1 is someone else's, so AtEvent gets event
                            // 1's id; if all of them are mine, the result is AtTop.
                            for (int idx = readMarkerIdx - 1; idx >= 0; --idx) {
                                RoomEvent event = (RoomEvent) CollectionsKt.getOrNull(timelineEvents, idx);
                                // getOrNull returns null when the index lies outside the passed
                                // event list, and then the marker is hidden.
                                if (event == null) {
                                    result = ProxyUtils.Hidden.INSTANCE;
                                    return result;
                                }

                                Event rootEvent = event.root;
                                String eventId = rootEvent.eventId;
                                if (eventId == null) {
                                    result = ProxyUtils.Hidden.INSTANCE;
                                    return result;
                                }

                                String senderId = rootEvent.senderId;
                                if (!Objects.equals(senderId, viewModel.session.getMyUserId())) {
                                    return new ProxyUtils.AtEvent(eventId);
                                }
                            }

                            return ProxyUtils.AtTop.INSTANCE;
                        }

                        // When the marker is not found among the loaded events but more history
                        // can be loaded, Pending carries the summary's marker id; otherwise the
                        // marker is hidden.
                        if (viewModel.timeline.canLoadMore()) {
                            return new ProxyUtils.Pending(roomReadMarkerId);
                        }
                    }
                }

                result = ProxyUtils.Hidden.INSTANCE;
                return result;
            }
            default: {
                MemberListViewModel viewModel = (MemberListViewModel) this.target;
                List roomMembers = (List) input1;
                PowerLevelsContent powerLevelsContent = (PowerLevelsContent) input2;
                Collection adminList = new ArrayList();
                Collection moderatorList = new ArrayList();
                Collection userList = new ArrayList(roomMembers.size());
                Collection customList = new ArrayList();
                Collection inviteList = new ArrayList();
                Iterator memberIterator = roomMembers.iterator();

                while (memberIterator.hasNext()) {
                    Object element = memberIterator.next();
                    RoomMemberSummary roomMember = (RoomMemberSummary) element;
                    String userId = roomMember.userId;
                    // A user with no entry in the users map takes usersDefault.
                    int userPowerLevel = ((Number) (powerLevelsContent.users.get(userId) != null ? powerLevelsContent.users.get(userId) : powerLevelsContent.usersDefault)).intValue();
                    // The events default level is the second level treated as a plain user below.
                    int defaultPowerLevels = powerLevelsContent.eventsDefault;

                    // Role corresponding to the user ID based on their power level.
                    Role userRole = userPowerLevel == 100 ? Role.Admin.INSTANCE : (
                            userPowerLevel == 50 ? Role.Moderator.INSTANCE : (
                            userPowerLevel != 0 && userPowerLevel != defaultPowerLevels ? (Role) (new Role.Custom(userPowerLevel)) : Role.User.INSTANCE));

                    // An invitation outranks any role: an invited member at level 100 still goes
                    // to the invite list. Otherwise 100 gives admin, 50 moderator, 0 or a level
                    // equal to eventsDefault user, and any other level custom, e.g. 25 when
                    // eventsDefault is 0.
                    if (roomMember.membership == Membership.INVITE) {
                        inviteList.add(element);
                    } else if (Objects.equals(userRole, Role.Admin.INSTANCE)) {
                        adminList.add(element);
                    } else if (Objects.equals(userRole, Role.Moderator.INSTANCE)) {
                        moderatorList.add(element);
                    } else if (Objects.equals(userRole, Role.User.INSTANCE)) {
                        userList.add(element);
                    } else {
                        customList.add(element);
                    }
                }

                // Always returns all five categories in the order admin, moderator, custom,
                // invite, user, each sorted by the view model's comparator; a category without
                // members maps to an empty list.
                return MapsKt.mapOf(
                        new Pair[]{
                                new Pair(RoomMemberListCategories.ADMIN, CollectionsKt.sortedWith((List) adminList, viewModel.memberComparator)),
                                new Pair(RoomMemberListCategories.MODERATOR, CollectionsKt.sortedWith((List) moderatorList, viewModel.memberComparator)),
                                new Pair(RoomMemberListCategories.CUSTOM, CollectionsKt.sortedWith((List) customList, viewModel.memberComparator)),
                                new Pair(RoomMemberListCategories.INVITE, CollectionsKt.sortedWith((List) inviteList, viewModel.memberComparator)),
                                new Pair(RoomMemberListCategories.USER, CollectionsKt.sortedWith((List) userList, viewModel.memberComparator))
                        }
                );
            }
        }
    }

    public DispatchHandler(ScreenHost target) {
        this.kind = 19;
        this.target = target;
    }

    @Override
    public void handle(Provider provider) {
        // Stores the provider's current value on the holder, replacing any value set before.
        DeferredValue holder = (DeferredValue) this.target;
        holder.instance = provider.get();
    }

    public boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle opts) {
        ComposerEditText editText = (ComposerEditText) this.target;
        boolean handled = false;
        // Bit 1 is the library's read-URI permission grant flag; the permission is requested only
        // on API 25 and later and only when that flag is set.
        boolean needsPermission = (flags & 1) != 0;
        if (Build.VERSION.SDK_INT >= 25 && needsPermission) {
            try {
                contentInfo.requestPermission();
            } catch (Exception e) {
                // If the permission request throws, the content is reported as not handled and the
                // callback is never asked.
                return handled;
            }
        }

        ComposerEditText.ContentCallback callback = editText.getCallback();
        // With no callback the result stays false; otherwise the callback's answer about the
        // content URI is returned.
        if (callback != null) {
            Uri contentUri = contentInfo.getContentUri();
            handled = callback.onContentReceived(contentUri);
        }

        return handled;
    }

    /**
     * Kind 7 is the target used by run().
     */
    public DispatchHandler(ImpressionTask target) {
        this.kind = 7;
        this.target = target;
    }

    public DispatchHandler(ComposerEditText target) {
        this.kind = 21;
        this.target = target;
    }

    public DispatchHandler(Task target) {
        this.kind = 8;
        this.target = target;
    }

    public DispatchHandler(Map target) {
        this.kind = 6;
        this.target = target;
    }

    @Override
    public Object apply(Object input) {
        try {
            switch (this.kind) {
                case 0: {
                    // Posts the gzipped JSON batch and reads the server's delay before the next request.
                    TransportBackend backend = (TransportBackend) this.target;
                    TransportBackend.Request request = (TransportBackend.Request) input;
                    TransportLog.debug("CctTransportBackend", "Making request to: %s", request.url);

                    // The connect timeout is fixed at 30 s, while the read timeout comes from the
                    // backend; automatic redirects are off because redirect codes are returned
                    // below.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.0"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // The body is JSON-encoded straight into a gzip stream; the resources close in
                    // reverse order, so the gzip trailer is written before the connection stream
                    // closes. A failed connection or unknown host becomes a 500 response, and any
                    // other encoding or I/O failure while writing becomes a 400; neither has a
                    // redirect or a wait time.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        ((JsonWriterEncoder) backend.encoder).encode(request.body, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new TransportBackend.Response(500, null, 0L);
                    } catch (EncodingException | IOException e2) {
                        TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        return new TransportBackend.Response(400, null, 0L);
                    }

                    // The status is read only after the request body is closed; an IOException
                    // here is not caught locally and leaves through the outer catch.
                    int responseCode = httpURLConnection.getResponseCode();
                    TransportLog.info("CctTransportBackend", "Status Code: " + responseCode);
                    TransportLog.info("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    TransportLog.info("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    // For 301, 302 and 307 the Location header is returned as a URL so the caller
                    // can send the request there.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new TransportBackend.Response(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    }
                    // Any other non-200 code, e.g. 503, is returned as it is, with no redirect and
                    // zero wait.
                    if (responseCode != 200) {
                        return new TransportBackend.Response(responseCode, null, 0L);
                    }
                    // The response is unzipped only when the server declares gzip encoding; for a
                    // 200 response, the wait time parsed from it is returned in milliseconds.
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                         InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream) : inputStream) {
                        long waitMillis = ((ServerResponseValue) ServerResponse.parse(new BufferedReader(new InputStreamReader(responseStream)))).waitMillis;
                        return new TransportBackend.Response(responseCode, null, waitMillis);
                    }
                }
                default: {
                    // Every kind other than 0 lands here (6 from its constructor); the target map
                    // is changed in place, and the method returns null.
                    Map metadataByEvent = (Map) this.target;
                    Cursor cursor = (Cursor) input;
                    PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                    // Column 0 is the event id, used as a boxed Long key, and columns 1 and 2 form
                    // one entry. Example: rows (7,a,x), (7,b,y), (9,a,z) give 7 to {(a,x),(b,y)}
                    // and 9 to {(a,z)}, and a set is created the first time an id appears.
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        Set metadata = (Set) metadataByEvent.get(eventId);
                        if (metadata == null) {
                            metadata = new HashSet();
                            metadataByEvent.put(eventId, metadata);
                        }
                        metadata.add(new EventStore.MetadataEntry(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the HTTP branch leave through rethrowUnchecked because apply
            // cannot declare them; writing throw tells the compiler no value is returned.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onAuthCancelled(AuthCancellation cancellation) {
        AuthSession session = (AuthSession) this.target;
        // Only checks that the session has a listener: a null listener throws
        // NullPointerException, otherwise the cancellation has no further effect here.
        Objects.requireNonNull(session.listener);
    }

    public DispatchHandler(ValueSource target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public Object flushPending() {
        // Kind 1 returns the schema helper's database, kind 2 the value source's product, and any
        // other kind (3) reschedules work and returns null.
        switch (this.kind) {
            case 1:
                return ((SchemaHelper) this.target).getDatabase();
            case 2:
                return ((ValueSource) this.target).produce();
            default: {
                WorkStarter workStarter = (WorkStarter) this.target;
                // Each active delivery context is passed to the scheduler with the value 1.
                for (DeliveryContext context : workStarter.eventStore.activeContexts()) {
                    workStarter.scheduler.schedule(context, 1);
                }
                return null;
            }
        }
    }

    /**
     * Kind 12: the bytes go out as one payload with a null first field and default priority.
     */
    public void sendBytes(byte[] bArr) {
        ((EventSender) this.target).send(new PayloadEvent<>(null, bArr, Priority.DEFAULT));
    }

    public DispatchHandler(WorkStarter target) {
        this.kind = 3;
        this.target = target;
    }

    public DispatchHandler(RemoteConfigManager target) {
        this.kind = 13;
        this.target = target;
    }

    @Override
    public void onComplete(Task task) {
        String fail;

        // The task's result is read only in the config branch; the other branches ignore the task.
        switch (this.kind) {
            case 13: {
                RemoteConfigManager configManager = (RemoteConfigManager) this.target;
                if (task.isSuccessful()) {
                    AppLog.Logger logger = AppLog.LOGGER;
                    StringBuilder message = new StringBuilder("Config params updated: ").append(task.getResult()).append("  with values ");
                    // Keys come from both the activated and the defaults cache; the set merges a
                    // key found in both.
                    ConfigValueReader configStore = configManager.remoteConfig.valueReader;
                    HashSet allKeys = new HashSet();
                    allKeys.addAll(ConfigValueReader.keysOf(configStore.activatedCache));
                    allKeys.addAll(ConfigValueReader.keysOf(configStore.defaultsCache));
                    HashMap values = new HashMap();
                    Iterator keyIterator = allKeys.iterator();

                    while (keyIterator.hasNext()) {
                        String key = (String) keyIterator.next();
                        ConfigValue value;
                        // The activated value wins with source 2, then the default with source 1.
                        // Example: a key present only in defaults gets its default string and
                        // source 1.
                        if ((fail = ConfigValueReader.stringOf(configStore.activatedCache, key)) != null) {
                            value = new ConfigValue(fail, 2);
                        } else if ((fail = ConfigValueReader.stringOf(configStore.defaultsCache, key)) != null) {
                            value = new ConfigValue(fail, 1);
                        } else {
                            // When neither cache gives a string for the key, the miss is logged
                            // and an empty value with source 0 is recorded.
                            ConfigValueReader.logMissing(key, "FirebaseRemoteConfigValue");
                            value = new ConfigValue("", 0);
                        }

                        values.put(key, value);
                    }

                    // The merged values are only written to the debug log; nothing is applied or
                    // returned.
                    logger.debug(message.append(values).toString());
                } else {
                    AppLog.LOGGER.error("fetchRemoteConfigAndUpdate Failed");
                }
                return;
            }
            case 15: {
                LoginFragment loginFragment = (LoginFragment) this.target;
                LoginViewModel loginModel = loginFragment.getViewModel();
                // Kind 15 logs out; the result is observed with an empty observer tied to the
                // view's lifecycle, so its value is ignored.
                loginModel.logOut()
                        .observe(loginFragment.getViewLifecycleOwner(), value -> { });
                return;
            }
            default: {
                // Every other kind (16) starts the sign-in intent with request code 9001, and the
                // result reaches the fragment under that code.
                OnBoardPagesFragment onBoardPagesFragment = (OnBoardPagesFragment) this.target;
                Object signInClient = onBoardPagesFragment.googleSignInClient.getValue();
                onBoardPagesFragment.startActivityForResult(((GoogleSignInClient) signInClient).getSignInIntent(), 9001);
                return;
            }
        }
    }

    @Override
    public void run() {
        // Ignores kind and always treats the target as an impression task, as built by the kind 7
        // constructor.
        ImpressionTask impressionTask = (ImpressionTask) this.target;
        ImpressionLogger impressionLogger = impressionTask.impressionLogger;
        Campaign message = impressionTask.message;
        // Test-only messages skip recording and the impression event, but their listeners are
        // still notified below.
        if (!message.metadata.testOnly) {
            Task recordTask = impressionLogger.recorder.record();
            // The success callback is attached to the record task, and the impression event below
            // is logged without waiting for it.
            recordTask.addOnSuccessListener(new ImpressionCallbacks(impressionLogger, message, 1));
            boolean isConversion = false;
            CampaignAction action;
            switch (message.messageType) {
                case CARD: {
                    CardCampaign card = (CardCampaign) message;
                    // A card counts as a conversion only when it has neither a primary nor a
                    // secondary action; a single action makes it a non-conversion.
                    boolean noPrimaryAction = !impressionLogger.hasAction(card.primaryAction);
                    boolean noSecondaryAction = !impressionLogger.hasAction(card.secondaryAction);
                    isConversion = noPrimaryAction && noSecondaryAction;
                    break;
                }
                case MODAL:
                    action = ((ModalCampaign) message).action;
                    isConversion = !impressionLogger.hasAction(action);
                    break;
                case BANNER:
                    action = ((BannerCampaign) message).action;
                    isConversion = !impressionLogger.hasAction(action);
                    break;
                case IMAGE_ONLY:
                    action = ((ImageCampaign) message).action;
                    isConversion = !impressionLogger.hasAction(action);
                    break;
                // Any other message type logs an error, and the impression is logged as a
                // non-conversion.
                default:
                    Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                    break;
            }
            impressionLogger.logEvent(message, "fiam_impression", isConversion);
        }
        // Each registered listener gets its own task on the shared executor, so listeners run off
        // the calling thread in no fixed order.
        for (ListenerRegistry.ImpressionListenerEntry entry : impressionLogger.registry.impressionListeners.values()) {
            ThreadPoolExecutor executor = ListenerRegistry.EXECUTOR;
            executor.execute(new ListenerTask(entry, message));
        }
    }

    public DispatchHandler(SchemaHelper target) {
        this.kind = 1;
        this.target = target;
    }

    public DispatchHandler(DeferredValue target) {
        this.kind = 9;
        this.target = target;
    }

    public DispatchHandler(AuthSession target) {
        this.kind = 10;
        this.target = target;
    }

    public DispatchHandler(HomeFragment target) {
        this.kind = 14;
        this.target = target;
    }

    public DispatchHandler(LoginFragment target) {
        this.kind = 15;
        this.target = target;
    }

    public DispatchHandler(OnBoardPagesFragment target) {
        this.kind = 16;
        this.target = target;
    }

    public DispatchHandler(AppStateHandler target) {
        this.kind = 17;
        this.target = target;
    }

    public DispatchHandler(RoomDetailFragmentViewModel target) {
        this.kind = 20;
        this.target = target;
    }

    public DispatchHandler(TimelineEventController.EventCallback target) {
        this.kind = 22;
        this.target = target;
    }

    public DispatchHandler(ExerciseFragment target) {
        this.kind = 24;
        this.target = target;
    }

    public DispatchHandler(LearnFragment target) {
        this.kind = 25;
        this.target = target;
    }

    public DispatchHandler(EventSender target) {
        this.kind = 12;
        this.target = target;
    }

    public DispatchHandler(InsetScreen target) {
        this.kind = 18;
        this.target = target;
    }

    public DispatchHandler(MemberListViewModel target) {
        this.kind = 23;
        this.target = target;
    }

    // Kind 25: the course list's pull-to-refresh reloads its courses.
    @Override
    public void onRefresh() {
        ((LearnFragment) this.target).getViewModel().handle(LearnFragmentViewActions.RefreshCourses.INSTANCE);
    }

    // Kinds 14 and 24 (the home and exercise screens, which nothing in the app opens): no chip
    // choice of theirs is left to act on.
    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
    }

    // Kinds 19 and 22 (the screen host and the timeline's event callback): nothing of theirs
    // follows an update.
    @Override
    public void onUpdated() {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at run time, so the original throwable leaves
        // as it is, checked or not; the RuntimeException return type exists only so callers can
        // write throw.
        throw (T) thrown;
    }
}
