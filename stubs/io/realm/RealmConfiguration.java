// Stand-in for Realm Java's io.realm.RealmConfiguration (realm-android-library, whose native core
// loads only on Android devices): names the Realm file and finds the mediator of its module, the
// class io.realm.<Module>Mediator. The in-memory store has no use for the encryption key, the
// schema version or compaction, so the builder takes them and changes nothing.
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmProxyMediator;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;

public class RealmConfiguration {
    public final String canonicalPath;
    private final RealmProxyMediator schemaMediator;

    private RealmConfiguration(String canonicalPath, RealmProxyMediator schemaMediator) {
        this.canonicalPath = canonicalPath;
        this.schemaMediator = schemaMediator;
    }

    public String getPath() {
        return canonicalPath;
    }

    public RealmProxyMediator getSchemaMediator() {
        return schemaMediator;
    }

    public static class Builder {
        public CompactOnLaunchCallback compactOnLaunch;
        private File directory;
        private String fileName = "default.realm";
        private Object module;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = context.getFilesDir();
        }

        public Builder name(String filename) {
            // Null or empty names are taken here, while Realm refuses them with
            // IllegalArgumentException.
            fileName = filename;
            return this;
        }

        public Builder directory(File directory) {
            this.directory = directory;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            // Any key is taken here, while Realm refuses one that is null or not 64 bytes long.
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            // Negative versions are taken here, while Realm refuses them.
            return this;
        }

        public Builder modules(Object module) {
            this.module = module;
            return this;
        }

        public RealmConfiguration build() {
            try {
                return new RealmConfiguration(new File(directory, fileName).getCanonicalPath(), mediatorOf(module));
            } catch (IOException e) {
                throw new RealmException("Could not resolve the path of " + fileName, e);
            }
        }

        private static RealmProxyMediator mediatorOf(Object module) {
            // Without a modules call, module is null and this throws NullPointerException, while
            // Realm falls back to its default module.
            String name = "io.realm." + module.getClass().getSimpleName() + "Mediator";
            try {
                Constructor<?> constructor = Class.forName(name).getDeclaredConstructor();
                constructor.setAccessible(true);
                return (RealmProxyMediator) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not find " + name, e);
            }
        }
    }
}
