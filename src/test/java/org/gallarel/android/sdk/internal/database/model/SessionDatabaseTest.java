/*
 * Opens a new encrypted session Realm before each test and exercises the model classes through it.
 * It copies a nested room summary graph in, reads it back, upserts it by key and detaches it at a
 * fixed depth. It also covers bulk upserts across several entity types, account data filtered by
 * type through TypeQuerySource, and the guards on required fields and primary keys. open builds
 * the configuration before every test with a new file name, so no test sees another's rows, and
 * close releases it after. The summary helper builds the unmanaged graph that the first test
 * stores twice.
 */
package org.gallarel.android.sdk.internal.database.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.model2.CurrentStateEventEntity;
import app.model2.DraftEntity;
import app.model2.EditAggregatedSummaryEntity;
import app.model2.EventEntity;
import app.model2.GroupEntity;
import app.model2.LinkedItem;
import app.model2.LinkedList;
import app.model2.LinkedValue;
import app.model2.PusherDataEntity;
import app.model2.PusherEntity;
import app.model2.ReceiptEntity;
import app.model2.RoomEventKey;
import app.model2.RoomReadReceipts;
import app.model2.UserAccountDataEntity;
import app.realm.query.RealmSource;
import app.realm.query.TypeQuerySource;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.internal.RealmObjectProxy;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import model.EventAnnotationsSummaryEntity;
import model.GroupSummaryEntity;
import model.RoomSummaryEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The session database, opened with SessionRealmModule as SessionDependencyFactory configures it. */
@RunWith(RobolectricTestRunner.class)
public class SessionDatabaseTest {
    /**
     * Counted across tests, so each setup gets a file name that no earlier test in the run used.
     */
    private static int files;
    private Realm realm;

    @Before
    public void open() {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder(BaseRealm.applicationContext);
        builder.name("disk_store_" + files++ + ".realm");
        builder.modules(new SessionRealmModule());
        builder.schemaVersion(5L);
        // Realm accepts only a 64-byte encryption key; a key of any other length is rejected when
        // the configuration is built.
        builder.encryptionKey(new byte[64]);
        realm = Realm.getInstance(builder.build());
    }

    @After
    public void close() {
        realm.close();
    }

    /**
     * Builds the whole graph unmanaged: root event and annotations with an edit summary under the
     * latest previewable event, one draft, one tag and two heroes. copyToRealm then stores every
     * linked object together with the summary. Only roomId and name vary, so the same key can be
     * stored twice under different names.
     */
    private static RoomSummaryEntity summary(String roomId, String name) {
        EventEntity root = new EventEntity();
        root.setEventId("$last");
        root.setRoomId(roomId);
        root.setType("m.room.message");
        root.setOriginServerTs(1700L);
        EditAggregatedSummaryEntity edit = new EditAggregatedSummaryEntity();
        edit.setAggregatedContent("{\"body\":\"edited\"}");
        edit.getSourceEvents().add("$edit");
        EventAnnotationsSummaryEntity annotations = new EventAnnotationsSummaryEntity();
        annotations.setEventId("$last");
        annotations.setEditSummary(edit);
        LinkedValue latest = new LinkedValue();
        latest.setLocalId(7L);
        latest.setEventId("$last");
        latest.setRoomId(roomId);
        latest.setRoot(root);
        latest.setAnnotations(annotations);
        DraftEntity draft = new DraftEntity();
        draft.setContent("half a sentence");
        draft.setDraftMode("REGULAR");
        LinkedList drafts = new LinkedList();
        drafts.getUserDrafts().add(draft);
        LinkedItem favourite = new LinkedItem();
        favourite.setTagName("m.favourite");
        favourite.setTagOrder(0.5);
        RoomSummaryEntity summary = new RoomSummaryEntity();
        summary.setRoomId(roomId);
        summary.setDisplayName(name);
        summary.setJoinedMembersCount(3);
        summary.setDirect(true);
        summary.getHeroes().addAll(Arrays.asList("@a:example.org", "@b:example.org"));
        summary.setLatestPreviewableEvent(latest);
        summary.getTags().add(favourite);
        summary.setUserDrafts(drafts);
        return summary;
    }

    private RoomSummaryEntity find(String roomId) {
        return realm.where(RoomSummaryEntity.class).equalTo("roomId", roomId).findFirst();
    }

    @Test
    public void aRoomSummaryGraphIsCopiedInReadBackUpdatedByKeyAndDetached() {
        realm.beginTransaction();
        realm.copyToRealm(summary("!room:example.org", "Chat"));
        realm.commitTransaction();

        // find reads by roomId, so the graph comes back through managed proxies rather than
        // through the objects built above.
        RoomSummaryEntity stored = find("!room:example.org");
        assertTrue(stored instanceof RealmObjectProxy);
        assertEquals("Chat", stored.getDisplayName());
        assertEquals(Integer.valueOf(3), stored.getJoinedMembersCount());
        assertTrue(stored.isDirect());
        assertEquals(Arrays.asList("@a:example.org", "@b:example.org"), stored.getHeroes());
        assertEquals("m.favourite", stored.getTags().get(0).getTagName());
        assertEquals("half a sentence", stored.getUserDrafts().getUserDrafts().get(0).getContent());
        LinkedValue latest = stored.getLatestPreviewableEvent();
        assertEquals(Long.valueOf(1700L), latest.getRoot().getOriginServerTs());
        assertEquals("$edit", latest.getAnnotations().getEditSummary().getSourceEvents().get(0));

        // The same room key updates the stored row instead of adding one.
        realm.beginTransaction();
        // The update with a freshly built graph resets heroes to its two entries. The add on the
        // next line runs after it, so the count is 3; had the add come first, the update would
        // have set the list back to 2.
        RoomSummaryEntity updated = realm.copyToRealmOrUpdate(summary("!room:example.org", "Renamed"));
        stored.getHeroes().add("@c:example.org");
        realm.commitTransaction();
        assertEquals(1, realm.where(RoomSummaryEntity.class).findAll().size());
        assertEquals(stored, updated);
        // stored points at the same row, so it sees the new name without a new query.
        assertEquals("Renamed", stored.getDisplayName());
        assertEquals(3, stored.getHeroes().size());

        // Depth 1 keeps the summary's own links but not theirs.
        RoomSummaryEntity detached = realm.copyFromRealm(stored, 1);
        assertFalse(detached instanceof RealmObjectProxy);
        assertEquals("Renamed", detached.getDisplayName());
        assertEquals("$last", detached.getLatestPreviewableEvent().getEventId());
        assertNull(detached.getLatestPreviewableEvent().getRoot());
        assertEquals(1, detached.getTags().size());
        // tagOrder is a plain double here, compared with zero tolerance against the 0.5 set in
        // summary.
        assertEquals(0.5, detached.getTags().get(0).getTagOrder(), 0.0);
        realm.beginTransaction();
        stored.setDisplayName("Later");
        realm.commitTransaction();
        // The managed change to Later does not reach the detached copy.
        assertEquals("Renamed", detached.getDisplayName());
    }

    @Test
    public void aBulkInsertUpsertsByKeyAndFollowsLists() {
        GroupSummaryEntity first = new GroupSummaryEntity();
        first.setGroupId("+a:example.org");
        first.setDisplayName("A");
        first.getRoomIds().add("!1:example.org");
        GroupSummaryEntity second = new GroupSummaryEntity();
        second.setGroupId("+b:example.org");
        GroupSummaryEntity firstAgain = new GroupSummaryEntity();
        firstAgain.setGroupId("+a:example.org");
        firstAgain.setDisplayName("A again");
        ReceiptEntity receipt = new ReceiptEntity("$e:@u", "$e", "!r", "@u", 12.5);
        RoomReadReceipts receipts = new RoomReadReceipts("$e", "!r", new RealmList<>());
        receipts.realmGet$readReceipts().add(receipt);
        GroupEntity group = new GroupEntity();
        group.setGroupId("+a:example.org");
        group.setMembershipStr("JOIN");
        RoomEventKey marker = new RoomEventKey();
        marker.realmSet$roomId("!r");
        marker.realmSet$eventId("$old");
        RoomEventKey markerMoved = new RoomEventKey();
        markerMoved.realmSet$roomId("!r");
        markerMoved.realmSet$eventId("$new");
        PusherDataEntity data = new PusherDataEntity();
        data.setUrl("https://push.example.org/notify");
        PusherEntity pusher = new PusherEntity("key", "http", "app", "App", "Phone", null, "en", data);

        realm.beginTransaction();
        // firstAgain shares the key of first and comes later, so it replaces that row whole. The
        // name becomes A again, and the room id list ends empty because firstAgain had none.
        realm.insertOrUpdate(Arrays.asList(first, second, firstAgain));
        // The two receipt rows have different event ids, so both are kept, and the nested receipt
        // list is stored with the first.
        realm.insertOrUpdate(Arrays.asList(receipts, new RoomReadReceipts("$f", "!r", new RealmList<>())));
        realm.copyToRealmOrUpdate(group);
        // Both markers share room id !r, so the second replaces the first and one row holds $new.
        realm.insertOrUpdate(Arrays.asList(marker, markerMoved));
        // The pusher state is never set here, yet the stored copy reads back UNREGISTERED; its
        // data object is copied along with it.
        PusherEntity storedPusher = realm.copyToRealm(pusher);
        realm.commitTransaction();

        List<GroupSummaryEntity> groups = realm.where(GroupSummaryEntity.class).findAll();
        assertEquals(2, groups.size());
        GroupSummaryEntity a = realm.where(GroupSummaryEntity.class).equalTo("groupId", "+a:example.org").findFirst();
        assertEquals("A again", a.getDisplayName());
        assertTrue(a.getRoomIds().isEmpty());
        assertEquals(2, realm.where(RoomReadReceipts.class).findAll().size());
        RoomReadReceipts stored = realm.where(RoomReadReceipts.class).equalTo("eventId", "$e").findFirst();
        assertEquals("@u", stored.realmGet$readReceipts().get(0).realmGet$userId());
        assertEquals(12.5, stored.realmGet$readReceipts().get(0).realmGet$timestamp(), 0.0);
        assertEquals("JOIN", realm.where(GroupEntity.class).findFirst().getMembershipStr());
        assertEquals(1, realm.where(RoomEventKey.class).findAll().size());
        assertEquals("$new", realm.where(RoomEventKey.class).findFirst().realmGet$eventId());
        PusherEntity detachedPusher = realm.copyFromRealm(storedPusher);
        assertEquals("UNREGISTERED", detachedPusher.realmGet$state());
        assertEquals("https://push.example.org/notify", detachedPusher.realmGet$data().getUrl());
    }

    @Test
    public void accountDataIsFoundByType() {
        realm.beginTransaction();
        for (String type : Arrays.asList("m.direct", "m.ignored_user_list", "m.push_rules")) {
            UserAccountDataEntity entity = new UserAccountDataEntity();
            entity.setType(type);
            entity.setContentStr("{}");
            realm.insert(entity);
        }
        realm.commitTransaction();

        // Only the two listed types match, so 2 of the 3 rows come back; the result is compared as
        // a set because its order is not asserted.
        TypeQuerySource<UserAccountDataEntity> byType = new TypeQuerySource<>(new RealmSource(), new HashSet<>(Arrays.asList("m.direct", "m.push_rules")));
        List<UserAccountDataEntity> found = byType.createQuery(realm).findAll();
        assertEquals(2, found.size());
        assertEquals(new HashSet<>(Arrays.asList("m.direct", "m.push_rules")), new HashSet<>(Arrays.asList(found.get(0).getType(), found.get(1).getType())));
        // An empty type set applies no filter and returns all 3 rows.
        assertEquals(3, new TypeQuerySource<UserAccountDataEntity>(new RealmSource(), new HashSet<>()).createQuery(realm).findAll().size());
    }

    @Test
    public void requiredFieldsAndPrimaryKeysAreGuarded() {
        CurrentStateEventEntity state = new CurrentStateEventEntity();
        state.setEventId("$s");
        state.setRoomId("!r");
        state.setType("m.room.name");
        state.setStateKey("");
        EventAnnotationsSummaryEntity annotations = new EventAnnotationsSummaryEntity();
        annotations.setEventId("$once");

        realm.beginTransaction();
        CurrentStateEventEntity managed = realm.copyToRealm(state);
        // eventId is required, so null is refused with IllegalArgumentException and the row keeps
        // $s.
        assertThrows(IllegalArgumentException.class, () -> managed.setEventId(null));
        realm.insert(annotations);
        // The duplicate key throws but leaves the transaction open, and the commit keeps a single
        // row.
        assertThrows(RealmPrimaryKeyConstraintException.class, () -> realm.insert(annotations));
        EventAnnotationsSummaryEntity stored = realm.where(EventAnnotationsSummaryEntity.class).findFirst();
        // Changing the primary key of a stored row throws RealmException, and the key stays as it
        // was.
        assertThrows(RealmException.class, () -> stored.setEventId("$other"));
        realm.commitTransaction();

        assertEquals("$s", managed.getEventId());
        assertNotNull(stored.getEventId());
        assertEquals(1, realm.where(EventAnnotationsSummaryEntity.class).findAll().size());
    }
}
