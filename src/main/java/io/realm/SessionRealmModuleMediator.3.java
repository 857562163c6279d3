package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import model.AliasEntity;
import model.AttachmentEntity;
import model.CacheEntity;
import model.ChildEntity;
import model.CollectionEntity;
import model.ConfigEntity;
import model.CounterEntity;
import model.DescriptorEntity;
import model.DetailEntity;
import model.ElementEntity;
import model.ElementHolderEntity;
import model.EntryEntity;
import app.model2.GroupEntity;
import model.IndexEntity;
import model.ItemEntity;
import model.LinkEntity;
import model.LogEntity;
import model.MarkerEntity;
import model.MemberEntity;
import model.NoteEntity;
import model.OptionsEntity;
import model.OverviewEntity;
import model.PairEntity;
import model.PreferenceEntity;
import model.ProfileEntity;
import model.PropertyEntity;
import model.RecordEntity;
import model.SettingEntity;
import model.SnapshotEntity;
import model.StateEntity;
import model.StatusEntity;
import model.SummaryEntity;
import model.TagEntity;
import model.TargetEntity;
import model.TokenEntity;
import model.ValueEntity;
import model.ValueListEntity;

/**
 * Mediator for this module's model classes. Every class listed in the imports needs a branch in
 * createDetachedCopy, or detaching it fails with the missing-proxy exception.
 */
@RealmModule
class SessionRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns an unmanaged copy of a managed object, following links down to maxDepth levels. The
     * cache maps each managed source to its copy and the shallowest depth at which that copy was
     * filled. It is shared across the whole traversal, so cycles and shared links resolve to one
     * instance each.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth,
                                                       Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The argument is expected to be a generated proxy whose direct superclass is the model
        // class, so the superclass selects the branch. An instance whose direct superclass is none
        // of the model classes below matches no branch and ends in the exception at the bottom.
        Class clazz = realmObject.getClass().getSuperclass();
        RealmObject result = null;
        if (clazz.equals(CollectionEntity.class)) {
            CollectionEntityRealmProxyInterface realmSource = (CollectionEntity) realmObject;
            // Reading the proxy's schema info makes sure the proxy class is initialized.
            OsObjectSchemaInfo schemaInfo = CollectionEntityRealmProxy.expectedObjectSchemaInfo;
            // A negative maxDepth skips the copy in every inline branch, so result stays null and
            // the method returns null. The delegated branches pass maxDepth on to the proxy's own
            // copy.
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                // A cached entry with minDepth 0 or less was already filled as a top-level copy,
                // which is the deepest copy this call can give, so it is returned as it is. An
                // entry with a higher minDepth was filled as a nested copy, with less depth left
                // for its own links, so it is reused and filled again below.
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (CollectionEntity) cachedObject.object;
                } else {
                    CollectionEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new CollectionEntity();
                        // The copy is put in the cache before any field or link is read, so a link
                        // that leads back to this object, directly or through a cycle, finds this
                        // instance in the cache instead of copying it again without end. The
                        // detached graph keeps one unmanaged instance per managed object. Moving
                        // this line below the field copies would break that for cycles.
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (CollectionEntity) cachedObject.object;
                        // The cached instance is refilled in place rather than replaced. Other
                        // detached objects that already point to it see the fuller copy, and
                        // lowering minDepth to 0 keeps later lookups from refilling it once more.
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$id(realmSource.realmGet$id());
                    unmanagedObject.realmSet$label(realmSource.realmGet$label());
                    unmanagedObject.realmSet$type(realmSource.realmGet$type());
                    unmanagedObject.realmSet$count(realmSource.realmGet$count());
                    unmanagedObject.realmSet$content(realmSource.realmGet$content());
                    unmanagedObject.realmSet$keys(new RealmList<>());
                    // Elements are added as they are into a fresh list rather than detached one by
                    // one. The copy does not share the source list object, but the elements are
                    // not run through the cache.
                    unmanagedObject.realmGet$keys().addAll(realmSource.realmGet$keys());
                    unmanagedObject.realmSet$values(new RealmList<>());
                    // Same as keys: the values go into a new list created just above, so later
                    // changes to one list do not reach the other list object.
                    unmanagedObject.realmGet$values().addAll(realmSource.realmGet$values());
                }
            }
        } else if (clazz.equals(ItemEntity.class)) {
            // Delegated types start at depth 0, the top of the copy, and share this call's cache.
            // Objects already detached through other branches are reused by the proxy.
            result = ItemEntityRealmProxy.createDetachedCopy((ItemEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(RecordEntity.class)) {
            result = RecordEntityRealmProxy.createDetachedCopy((RecordEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DescriptorEntity.class)) {
            DescriptorEntityRealmProxyInterface realmSource = (DescriptorEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = DescriptorEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                // The same reuse rule as for the other inline types: minDepth 0 or less means the
                // copy is already complete.
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (DescriptorEntity) cachedObject.object;
                } else {
                    DescriptorEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new DescriptorEntity();
                        // This is a first copy, registered at minDepth 0 before its fields are
                        // filled.
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (DescriptorEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$title(realmSource.realmGet$title());
                    unmanagedObject.realmSet$description(realmSource.realmGet$description());
                    unmanagedObject.realmSet$version(realmSource.realmGet$version());
                    unmanagedObject.realmSet$priority(realmSource.realmGet$priority());
                    unmanagedObject.realmSet$enabled(realmSource.realmGet$enabled());
                }
            }
        } else if (clazz.equals(TargetEntity.class)) {
            result = TargetEntityRealmProxy.createDetachedCopy((TargetEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(PairEntity.class)) {
            PairEntityRealmProxyInterface realmSource = (PairEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = PairEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (PairEntity) cachedObject.object;
                } else {
                    PairEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new PairEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (PairEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$id(realmSource.realmGet$id());
                    unmanagedObject.realmSet$label(realmSource.realmGet$label());
                }
            }
        } else if (clazz.equals(GroupEntity.class)) {
            GroupEntityRealmProxyInterface realmSource = (GroupEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = GroupEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (GroupEntity) cachedObject.object;
                } else {
                    GroupEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new GroupEntity();
                        // This is registered before the lists are walked. An entry or attachment
                        // that links back to this group then reuses this instance.
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (GroupEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$id(realmSource.realmGet$id());
                    unmanagedObject.realmSet$name(realmSource.realmGet$name());
                    // At depth 0 there is no room left for linked objects, so the list is set to
                    // null, not to an empty list. Callers have to treat null as "not copied",
                    // which is different from a source list with no entries.
                    if (maxDepth == 0) {
                        // Null here stands for "beyond the depth limit". Code reading the copy
                        // must not call size() on it without a null check.
                        unmanagedObject.realmSet$entries(null);
                    } else {
                        RealmList<EntryEntity> sourceEntries = realmSource.realmGet$entries();
                        RealmList<EntryEntity> unmanagedEntries = new RealmList<>();
                        unmanagedObject.realmSet$entries(unmanagedEntries);
                        // The size is read once before the loop, so the copy holds exactly the
                        // entries present at that moment.
                        int size = sourceEntries.size();
                        for (int index = 0; index < size; index++) {
                            // Each entry is copied one level down through the same cache. An entry
                            // linked from several places therefore becomes a single shared
                            // detached instance, and an entry that was copied earlier at a
                            // shallower level is reused.
                            unmanagedEntries.add(EntryEntityRealmProxy.createDetachedCopy(sourceEntries.get(index), 1, maxDepth, cache));
                        }
                    }
                    if (maxDepth == 0) {
                        // Attachments follow the same depth rule as entries: null at depth 0,
                        // otherwise each one is detached at depth 1.
                        unmanagedObject.realmSet$attachments(null);
                    } else {
                        RealmList<AttachmentEntity> sourceAttachments = realmSource.realmGet$attachments();
                        RealmList<AttachmentEntity> unmanagedAttachments = new RealmList<>();
                        unmanagedObject.realmSet$attachments(unmanagedAttachments);
                        int size = sourceAttachments.size();
                        for (int index = 0; index < size; index++) {
                            // Attachments shared with other parents become the same detached
                            // instance through the cache.
                            unmanagedAttachments.add(AttachmentEntityRealmProxy.createDetachedCopy(sourceAttachments.get(index), 1, maxDepth, cache));
                        }
                    }
                    // Order is copied after both lists. No field here depends on the lists, so
                    // this position carries no constraint.
                    unmanagedObject.realmSet$order(realmSource.realmGet$order());
                }
            }
        } else if (clazz.equals(StatusEntity.class)) {
            StatusEntityRealmProxyInterface realmSource = (StatusEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = StatusEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (StatusEntity) cachedObject.object;
                } else {
                    StatusEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new StatusEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (StatusEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$status(realmSource.realmGet$status());
                    unmanagedObject.realmSet$reason(realmSource.realmGet$reason());
                }
            }
        } else if (clazz.equals(IndexEntity.class)) {
            result = IndexEntityRealmProxy.createDetachedCopy((IndexEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(LinkEntity.class)) {
            LinkEntityRealmProxyInterface realmSource = (LinkEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = LinkEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (LinkEntity) cachedObject.object;
                } else {
                    LinkEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new LinkEntity();
                        // This is registered before the target is copied, so a target that links
                        // back finds this instance.
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (LinkEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$key(realmSource.realmGet$key());
                    // The single link is copied one level down through the shared cache, like list
                    // entries. The depth check for that level is done inside the proxy's copy, not
                    // here.
                    unmanagedObject.realmSet$target(TargetEntityRealmProxy.createDetachedCopy(realmSource.realmGet$target(), 1, maxDepth, cache));
                    unmanagedObject.realmSet$name(realmSource.realmGet$name());
                    unmanagedObject.realmSet$status(realmSource.realmGet$status());
                    unmanagedObject.realmSet$position(realmSource.realmGet$position());
                }
            }
        } else if (clazz.equals(TokenEntity.class)) {
            TokenEntityRealmProxyInterface realmSource = (TokenEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = TokenEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (TokenEntity) cachedObject.object;
                } else {
                    TokenEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new TokenEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (TokenEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$token(realmSource.realmGet$token());
                    unmanagedObject.realmSet$scope(realmSource.realmGet$scope());
                    unmanagedObject.realmSet$issuedAt(realmSource.realmGet$issuedAt());
                    unmanagedObject.realmSet$expiresAt(realmSource.realmGet$expiresAt());
                }
            }
        } else if (clazz.equals(ConfigEntity.class)) {
            ConfigEntityRealmProxyInterface realmSource = (ConfigEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = ConfigEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (ConfigEntity) cachedObject.object;
                } else {
                    ConfigEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new ConfigEntity();
                        // This is registered before options is detached, for the same reason as
                        // the other linked types.
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (ConfigEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$mode(realmSource.realmGet$mode());
                    unmanagedObject.realmSet$format(realmSource.realmGet$format());
                    unmanagedObject.realmSet$language(realmSource.realmGet$language());
                    unmanagedObject.realmSet$channel(realmSource.realmGet$channel());
                    unmanagedObject.realmSet$profile(realmSource.realmGet$profile());
                    unmanagedObject.realmSet$device(realmSource.realmGet$device());
                    unmanagedObject.realmSet$source(realmSource.realmGet$source());
                    unmanagedObject.realmSet$destination(realmSource.realmGet$destination());
                    // The options link is detached one level down through the same cache, so
                    // options shared with other copied objects become one instance.
                    unmanagedObject.realmSet$options(OptionsEntityRealmProxy.createDetachedCopy(realmSource.realmGet$options(), 1, maxDepth, cache));
                }
            }
        } else if (clazz.equals(SnapshotEntity.class)) {
            result = SnapshotEntityRealmProxy.createDetachedCopy((SnapshotEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(SettingEntity.class)) {
            SettingEntityRealmProxyInterface realmSource = (SettingEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = SettingEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (SettingEntity) cachedObject.object;
                } else {
                    SettingEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new SettingEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (SettingEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$category(realmSource.realmGet$category());
                    unmanagedObject.realmSet$option(realmSource.realmGet$option());
                    unmanagedObject.realmSet$level(realmSource.realmGet$level());
                }
            }
        } else if (clazz.equals(ChildEntity.class)) {
            result = ChildEntityRealmProxy.createDetachedCopy((ChildEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(ProfileEntity.class)) {
            ProfileEntityRealmProxyInterface realmSource = (ProfileEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = ProfileEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (ProfileEntity) cachedObject.object;
                } else {
                    ProfileEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new ProfileEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (ProfileEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$title(realmSource.realmGet$title());
                    unmanagedObject.realmSet$subtitle(realmSource.realmGet$subtitle());
                    unmanagedObject.realmSet$width(realmSource.realmGet$width());
                    unmanagedObject.realmSet$height(realmSource.realmGet$height());
                    unmanagedObject.realmSet$color(realmSource.realmGet$color());
                    unmanagedObject.realmSet$style(realmSource.realmGet$style());
                }
            }
        } else if (clazz.equals(DetailEntity.class)) {
            result = DetailEntityRealmProxy.createDetachedCopy((DetailEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(TagEntity.class)) {
            TagEntityRealmProxyInterface realmSource = (TagEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = TagEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (TagEntity) cachedObject.object;
                } else {
                    TagEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new TagEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (TagEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$tag(realmSource.realmGet$tag());
                    unmanagedObject.realmSet$key(realmSource.realmGet$key());
                    unmanagedObject.realmSet$weight(realmSource.realmGet$weight());
                }
            }
        } else if (clazz.equals(AttachmentEntity.class)) {
            result = AttachmentEntityRealmProxy.createDetachedCopy((AttachmentEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(ElementEntity.class)) {
            result = ElementEntityRealmProxy.createDetachedCopy((ElementEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(NoteEntity.class)) {
            result = NoteEntityRealmProxy.createDetachedCopy((NoteEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(OptionsEntity.class)) {
            result = OptionsEntityRealmProxy.createDetachedCopy((OptionsEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(PropertyEntity.class)) {
            PropertyEntityRealmProxyInterface realmSource = (PropertyEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = PropertyEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (PropertyEntity) cachedObject.object;
                } else {
                    PropertyEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new PropertyEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (PropertyEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$value(realmSource.realmGet$value());
                    unmanagedObject.realmSet$type(realmSource.realmGet$type());
                    unmanagedObject.realmSet$content(realmSource.realmGet$content());
                }
            }
        } else if (clazz.equals(ValueEntity.class)) {
            ValueEntityRealmProxyInterface realmSource = (ValueEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = ValueEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (ValueEntity) cachedObject.object;
                } else {
                    ValueEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new ValueEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (ValueEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$value(realmSource.realmGet$value());
                }
            }
        } else if (clazz.equals(MemberEntity.class)) {
            MemberEntityRealmProxyInterface realmSource = (MemberEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = MemberEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (MemberEntity) cachedObject.object;
                } else {
                    MemberEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new MemberEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (MemberEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$id(realmSource.realmGet$id());
                    unmanagedObject.realmSet$role(realmSource.realmGet$role());
                    unmanagedObject.realmSet$value(realmSource.realmGet$value());
                    unmanagedObject.realmSet$name(realmSource.realmGet$name());
                    unmanagedObject.realmSet$type(realmSource.realmGet$type());
                    unmanagedObject.realmSet$content(realmSource.realmGet$content());
                    unmanagedObject.realmSet$rank(realmSource.realmGet$rank());
                    unmanagedObject.realmSet$extra(realmSource.realmGet$extra());
                }
            }
        } else if (clazz.equals(ValueListEntity.class)) {
            ValueListEntityRealmProxyInterface realmSource = (ValueListEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = ValueListEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    // The same reuse rule applies. A complete copy is returned without rebuilding
                    // its list.
                    result = (ValueListEntity) cachedObject.object;
                } else {
                    ValueListEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new ValueListEntity();
                        // This is registered before filling, even though no links are followed, so
                        // that every branch uses the cache the same way.
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (ValueListEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$values(new RealmList<>());
                    // The list is replaced by a new one before filling, so a refilled cached
                    // instance does not keep elements from an earlier copy.
                    unmanagedObject.realmGet$values().addAll(realmSource.realmGet$values());
                }
            }
        } else if (clazz.equals(CacheEntity.class)) {
            CacheEntityRealmProxyInterface realmSource = (CacheEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = CacheEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (CacheEntity) cachedObject.object;
                } else {
                    CacheEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new CacheEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (CacheEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$data(realmSource.realmGet$data());
                    unmanagedObject.realmSet$expiry(realmSource.realmGet$expiry());
                    unmanagedObject.realmSet$hits(realmSource.realmGet$hits());
                }
            }
        } else if (clazz.equals(AliasEntity.class)) {
            AliasEntityRealmProxyInterface realmSource = (AliasEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = AliasEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (AliasEntity) cachedObject.object;
                } else {
                    AliasEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new AliasEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (AliasEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$name(realmSource.realmGet$name());
                    unmanagedObject.realmSet$key(realmSource.realmGet$key());
                }
            }
        } else if (clazz.equals(StateEntity.class)) {
            result = StateEntityRealmProxy.createDetachedCopy((StateEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(ElementHolderEntity.class)) {
            ElementHolderEntityRealmProxyInterface realmSource = (ElementHolderEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = ElementHolderEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (ElementHolderEntity) cachedObject.object;
                } else {
                    ElementHolderEntity unmanagedObject;
                    if (cachedObject == null) {
                        // This model is built through its constructor with these arguments instead
                        // of a no-argument constructor. The values it starts with are overwritten
                        // by the field copies below only for the fields copied here.
                        unmanagedObject = new ElementHolderEntity(null, null, 3);
                        result = unmanagedObject;
                        // Context injection runs only when the new instance is itself a proxy, and
                        // it runs before the instance is published in the cache. That way any
                        // later lookup sees an instance that is already prepared.
                        if (result instanceof RealmObjectProxy) {
                            ((RealmObjectProxy) result).realm$injectObjectContext();
                        }
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, result));
                    } else {
                        unmanagedObject = (ElementHolderEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    // result already holds this instance when it was just created. The assignment
                    // matters for the refill path, where result was not set yet.
                    result = unmanagedObject;
                    unmanagedObject.realmSet$ownerId(realmSource.realmGet$ownerId());
                    unmanagedObject.realmSet$title(realmSource.realmGet$title());
                    if (maxDepth == 0) {
                        // At depth 0 the elements list is null, not empty, consistent with the
                        // other link lists.
                        unmanagedObject.realmSet$elements(null);
                    } else {
                        RealmList<ElementEntity> sourceElements = realmSource.realmGet$elements();
                        RealmList<ElementEntity> unmanagedElements = new RealmList<>();
                        unmanagedObject.realmSet$elements(unmanagedElements);
                        int size = sourceElements.size();
                        for (int index = 0; index < size; index++) {
                            // Elements are detached one level down through the shared cache, the
                            // same way as entries in the other holder types.
                            unmanagedElements.add(ElementEntityRealmProxy.createDetachedCopy(sourceElements.get(index), 1, maxDepth, cache));
                        }
                    }
                }
            }
        } else if (clazz.equals(SummaryEntity.class)) {
            result = SummaryEntityRealmProxy.createDetachedCopy((SummaryEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(PreferenceEntity.class)) {
            PreferenceEntityRealmProxyInterface realmSource = (PreferenceEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = PreferenceEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (PreferenceEntity) cachedObject.object;
                } else {
                    PreferenceEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new PreferenceEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (PreferenceEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$option(realmSource.realmGet$option());
                    unmanagedObject.realmSet$choice(realmSource.realmGet$choice());
                }
            }
        } else if (clazz.equals(OverviewEntity.class)) {
            OverviewEntityRealmProxyInterface realmSource = (OverviewEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = OverviewEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (OverviewEntity) cachedObject.object;
                } else {
                    OverviewEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new OverviewEntity();
                        // This is registered before the attachment, children and snapshot are
                        // detached, so back links resolve to this copy.
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (OverviewEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$id(realmSource.realmGet$id());
                    unmanagedObject.realmSet$title(realmSource.realmGet$title());
                    unmanagedObject.realmSet$name(realmSource.realmGet$name());
                    unmanagedObject.realmSet$type(realmSource.realmGet$type());
                    unmanagedObject.realmSet$content(realmSource.realmGet$content());
                    unmanagedObject.realmSet$topic(realmSource.realmGet$topic());
                    unmanagedObject.realmSet$icon(realmSource.realmGet$icon());
                    // The attachment is detached at depth 1 with the same cache. An attachment
                    // also reached through another path resolves to the same unmanaged object.
                    unmanagedObject.realmSet$attachment(AttachmentEntityRealmProxy.createDetachedCopy(realmSource.realmGet$attachment(), 1, maxDepth, cache));
                    unmanagedObject.realmSet$aliases(new RealmList<>());
                    // Aliases, tags and participants are added element by element into new lists,
                    // without per-element detaching, unlike children.
                    unmanagedObject.realmGet$aliases().addAll(realmSource.realmGet$aliases());
                    unmanagedObject.realmSet$memberCount(realmSource.realmGet$memberCount());
                    unmanagedObject.realmSet$unreadCount(realmSource.realmGet$unreadCount());
                    unmanagedObject.realmSet$extra(realmSource.realmGet$extra());
                    unmanagedObject.realmSet$highlightCount(realmSource.realmGet$highlightCount());
                    unmanagedObject.realmSet$tags(new RealmList<>());
                    unmanagedObject.realmGet$tags().addAll(realmSource.realmGet$tags());
                    unmanagedObject.realmSet$visible(realmSource.realmGet$visible());
                    unmanagedObject.realmSet$favourite(realmSource.realmGet$favourite());
                    unmanagedObject.realmSet$archived(realmSource.realmGet$archived());
                    unmanagedObject.realmSet$muted(realmSource.realmGet$muted());
                    if (maxDepth == 0) {
                        // Null at the depth limit, the same as the other link lists.
                        unmanagedObject.realmSet$children(null);
                    } else {
                        RealmList<ChildEntity> sourceChildren = realmSource.realmGet$children();
                        RealmList<ChildEntity> unmanagedChildren = new RealmList<>();
                        unmanagedObject.realmSet$children(unmanagedChildren);
                        int size = sourceChildren.size();
                        for (int index = 0; index < size; index++) {
                            // Children are detached one level down. At depth 0 the list stays
                            // null, matching the other link lists in this method.
                            unmanagedChildren.add(ChildEntityRealmProxy.createDetachedCopy(sourceChildren.get(index), 1, maxDepth, cache));
                        }
                    }
                    // The snapshot link goes through the proxy's copy at depth 1, sharing the
                    // cache with the children copied just above.
                    unmanagedObject.realmSet$snapshot(SnapshotEntityRealmProxy.createDetachedCopy(realmSource.realmGet$snapshot(), 1, maxDepth, cache));
                    unmanagedObject.realmSet$createdAt(realmSource.realmGet$createdAt());
                    unmanagedObject.realmSet$updatedAt(realmSource.realmGet$updatedAt());
                    unmanagedObject.realmSet$participants(new RealmList<>());
                    unmanagedObject.realmGet$participants().addAll(realmSource.realmGet$participants());
                    unmanagedObject.realmSet$notificationLevel(realmSource.realmGet$notificationLevel());
                    // Plain fields are copied by value through the accessors. Only the link fields
                    // above go through the cache.
                    unmanagedObject.realmSet$lastActivity(realmSource.realmGet$lastActivity());
                    unmanagedObject.realmSet$draft(realmSource.realmGet$draft());
                    unmanagedObject.realmSet$encrypted(realmSource.realmGet$encrypted());
                    unmanagedObject.realmSet$version(realmSource.realmGet$version());
                    unmanagedObject.realmSet$flags(realmSource.realmGet$flags());
                }
            }
        } else if (clazz.equals(CounterEntity.class)) {
            CounterEntityRealmProxyInterface realmSource = (CounterEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = CounterEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (CounterEntity) cachedObject.object;
                } else {
                    CounterEntity unmanagedObject;
                    if (cachedObject == null) {
                        // As with the holder type above, the instance comes from a constructor
                        // with arguments. Only count and data are overwritten afterwards.
                        unmanagedObject = new CounterEntity(null, 0L, 3);
                        // Injection happens before the cache put, so a cached instance is never
                        // seen before it is prepared.
                        if (unmanagedObject instanceof RealmObjectProxy) {
                            ((RealmObjectProxy) unmanagedObject).realm$injectObjectContext();
                        }
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (CounterEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$count(realmSource.realmGet$count());
                    unmanagedObject.realmSet$data(realmSource.realmGet$data());
                }
            }
        } else if (clazz.equals(LogEntity.class)) {
            result = LogEntityRealmProxy.createDetachedCopy((LogEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(MarkerEntity.class)) {
            result = MarkerEntityRealmProxy.createDetachedCopy((MarkerEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(EntryEntity.class)) {
            result = EntryEntityRealmProxy.createDetachedCopy((EntryEntity) realmObject, 0, maxDepth, cache);
        } else {
            // A class with no branch here is not part of this module, so it is reported instead of
            // being copied partially.
            throw getMissingProxyClassException(clazz);
        }
        // The cast goes through the model class found above. A null result, from a negative
        // maxDepth, passes through as null.
        return (E) clazz.cast(result);
    }
}
