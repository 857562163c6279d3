/*
 * Implements one RxJava Function whose behaviour is picked by an integer kind, so nine shared
 * constants can be handed to stream operators. Each constant fixes its kind at construction, and
 * apply switches on that kind. Each branch then casts the input to the type it expects, so handing
 * a constant the wrong stream item fails with a ClassCastException. The branches cover in-app
 * campaign impressions and content, live room summary streams built from an optional session,
 * Optional wrapping and unwrapping, active-membership filtering and error logging.
 */
package app.mapping;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.maybe.MaybeJust;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import room.RoomSummary;
import app.common.Optional;
import org.gallarel.android.sdk.rx.RxSession;
import timber.log.Timber;
import org.gallarel.android.sdk.api.query.QueryStringValue;
import org.gallarel.android.sdk.rx.RxSession$liveRoomSummaries$1;
import org.talvalor.chat.core.repo.AppStateHandler$observeRoomsAndGroup$1$query$1;

/* One mapping function shared by several streams; kind selects which mapping runs. */
public final class CaseMapper implements Function {
    public static final CaseMapper ALREADY_SEEN_CAMPAIGNS = new CaseMapper(0);
    public static final CaseMapper CAMPAIGN_ID = new CaseMapper(1);
    public static final CaseMapper FILTER_DISPLAYABLE = new CaseMapper(2);
    public static final CaseMapper ALWAYS_COMPLETE = new CaseMapper(3);
    public static final CaseMapper ROOM_SUMMARIES = new CaseMapper(4);
    public static final CaseMapper UNWRAP_OPTIONAL = new CaseMapper(5);
    public static final CaseMapper WRAP_FIRST = new CaseMapper(6);
    public static final CaseMapper FILTER_ACTIVE_ROOMS = new CaseMapper(7);
    public static final CaseMapper LOG_ERROR = new CaseMapper(8);
    /**
     * Selects the branch in apply. Values 0 through 7 have their own cases, and any other value,
     * including 8, falls to the error-logging default.
     */
    public final int kind;

    public CaseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                return ((ca.CampaignImpressionList) input).getAlreadySeenCampaignsList();
            case 1:
                return ((ca.CampaignImpression) input).getCampaignId();
            case 2: {
                CampaignProto$ThickContent content = (CampaignProto$ThickContent) input;
                Maybe displayable;
                // Only the four listed message types become a one-item Maybe. Every other type is
                // logged and becomes an empty Maybe, which emits nothing downstream.
                switch (content.getContent().getMessageType()) {
                    case BANNER:
                    case IMAGE_ONLY:
                    case MODAL:
                    case CARD:
                        displayable = new MaybeJust<>(content);
                        break;
                    default:
                        j7.Logging.logd("Filtering non-displayable message");
                        displayable = Maybe.empty();
                        break;
                }
                return displayable;
            }
            case 3:
                // Ignores its input and returns a Completable that completes at once without an
                // error.
                return CompletableEmpty.INSTANCE;
            case 4: {
                Optional sessionHolder = (Optional) input;
                Intrinsics.checkNotNullParameter(sessionHolder, "");
                Function1 init = AppStateHandler$observeRoomsAndGroup$1$query$1.INSTANCE;
                Intrinsics.checkNotNullParameter(init, "init");
                dh.RoomSummaryQueryParams.Builder builder = new dh.RoomSummaryQueryParams.Builder();
                // The builder must be filled by the init function before its memberships are read
                // into the query params below.
                init.invoke(builder);
                QueryStringValue.IsNotEmpty stringValue;
                // The first two string conditions require non-empty values and the third has no
                // condition.
                dh.RoomSummaryQueryParams queryParams = new dh.RoomSummaryQueryParams(stringValue = QueryStringValue.IsNotEmpty.INSTANCE, stringValue, QueryStringValue.NoCondition.INSTANCE, builder.memberships);
                jg.Session session = (jg.Session) sessionHolder.orNull();
                Observable liveRoomSummaries;
                // With no session the branch falls back to a single empty list, so a subscriber
                // still gets one emission rather than none.
                if (session == null) {
                    liveRoomSummaries = null;
                } else {
                    RxSession rxSession = oj.RxHelpers.rxSession(session);
                    // The live stream is prefixed with a callable built from the same rxSession
                    // and query params.
                    liveRoomSummaries = oj.RxHelpers.startWithCallable(oj.RxHelpers.asObservable(rxSession.session.getRoomSummariesLive(queryParams)), new RxSession$liveRoomSummaries$1(rxSession, queryParams));
                }
                return liveRoomSummaries == null ? Observable.just(EmptyList.INSTANCE) : liveRoomSummaries;
            }
            case 5: {
                Optional optional = (Optional) input;
                Intrinsics.checkNotNullParameter(optional, "");
                Object value = optional.orNull();
                // Throws when the Optional is empty, so this kind must only follow a step that
                // always supplies a value.
                Intrinsics.checkNotNull(value);
                return (RoomSummary) value;
            }
            case 6: {
                List list = (List) input;
                Intrinsics.checkNotNullParameter(list, "");
                // An empty list gives an Optional holding null rather than failing; for example
                // [a, b] gives Optional(a).
                return new Optional<>(CollectionsKt.firstOrNull(list));
            }
            case 7: {
                Iterable roomSummaries = (List) input;
                Intrinsics.checkNotNullParameter(roomSummaries, "roomSummary");
                // Builds a new list that keeps input order and drops summaries whose membership is
                // not active. An empty input yields an empty list.
                ArrayList arrayList = new ArrayList<>();
                for (Object obj : roomSummaries) {
                    if (((RoomSummary) obj).getMembership().isActive()) {
                        arrayList.add(obj);
                    }
                }
                return arrayList;
            }
            default: {
                Throwable error = (Throwable) input;
                Intrinsics.checkNotNullParameter(error, "");
                Timber.e(error, "Observable encountered error");
                // The throwable is logged and then returned wrapped as a value, so it can be
                // passed on as an ordinary item.
                return new dp.StreamError<>(error);
            }
        }
    }
}
