package app.mapping;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import functions.Function;
import intrinsics.Intrinsics;
import room.RoomSummary;
import org.gallarel.android.sdk.api.query.QueryStringValue;
import org.gallarel.android.sdk.rx.RxSession$liveRoomSummaries$1;
import org.talvalor.chat.core.repo.AppStateHandler$observeRoomsAndGroup$1$query$1;

/* One mapping function shared by several streams; kind selects which mapping runs. */
public final class CaseMapper implements Function {
    public static final CaseMapper EXTRACT_A = new CaseMapper(0);
    public static final CaseMapper EXTRACT_B = new CaseMapper(1);
    public static final CaseMapper FILTER_DISPLAYABLE = new CaseMapper(2);
    public static final CaseMapper UNWRAP_PAYLOAD = new CaseMapper(3);
    public static final CaseMapper ROOM_SUMMARIES = new CaseMapper(4);
    public static final CaseMapper UNWRAP_OPTIONAL = new CaseMapper(5);
    public static final CaseMapper WRAP_FIRST = new CaseMapper(6);
    public static final CaseMapper FILTER_ACTIVE_ROOMS = new CaseMapper(7);
    public static final CaseMapper LOG_ERROR = new CaseMapper(8);
    public final int kind;

    public CaseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                return ((ca.b_2) input).A();
            case 1:
                return ((ca.a_2) input).B();
            case 2: {
                CampaignProto$ThickContent campaignProto$ThickContent = (CampaignProto$ThickContent) input;
                xb.h_2 displayable;
                switch (campaignProto$ThickContent.z().D()) {
                    case BANNER:
                    case IMAGE_ONLY:
                    case MODAL:
                    case CARD:
                        displayable = new jc.i_2<>(campaignProto$ThickContent);
                        break;
                    default:
                        j7.c_2.e("Filtering non-displayable message");
                        displayable = xb.h_2.f();
                        break;
                }
                return displayable;
            }
            case 3:
                return hc.a_2.a;
            case 4: {
                i2.b_2 sessionHolder = (i2.b_2) input;
                Intrinsics.f(sessionHolder, "");
                Function1 init = AppStateHandler$observeRoomsAndGroup$1$query$1.INSTANCE;
                Intrinsics.f(init, "init");
                dh.d_2.a_2 builder = new dh.d_2.a_2();
                init.invoke(builder);
                QueryStringValue.c_2 stringValue;
                dh.d_2 queryParams = new dh.d_2(stringValue = QueryStringValue.c_2.a, stringValue, QueryStringValue.d_2.a, builder.a);
                jg.b_2 session = (jg.b_2) sessionHolder.a();
                xb.l_2 liveRoomSummaries;
                if (session == null) {
                    liveRoomSummaries = null;
                } else {
                    im.f_2 rxSession = oj.a_2.v(session);
                    liveRoomSummaries = oj.a_2.y(oj.a_2.e(rxSession.a.d(queryParams)), new RxSession$liveRoomSummaries$1(rxSession, queryParams));
                }
                return liveRoomSummaries == null ? xb.l_2.g(EmptyList.INSTANCE) : liveRoomSummaries;
            }
            case 5: {
                dp.a_2 optional = (dp.a_2) input;
                Intrinsics.f(optional, "");
                Object value = optional.a();
                Intrinsics.checkNotNull(value);
                return (RoomSummary) value;
            }
            case 6: {
                List list = (List) input;
                Intrinsics.f(list, "");
                Object first = cd.k_2.X(list);
                return new gi.f_2<>(first);
            }
            case 7: {
                Iterable roomSummaries = (List) input;
                Intrinsics.f(roomSummaries, "roomSummary");
                ArrayList arrayList = new ArrayList<>();
                for (Object obj : roomSummaries) {
                    if (((RoomSummary) obj).q.isActive()) {
                        arrayList.add(obj);
                    }
                }
                return arrayList;
            }
            default: {
                Throwable error = (Throwable) input;
                Intrinsics.f(error, "");
                mq.a_2.a.d(error, "Observable encountered error");
                return new dp.b_2<>(error);
            }
        }
    }
}
