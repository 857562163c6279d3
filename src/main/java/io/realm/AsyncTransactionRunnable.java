/*
 * Opens a separate Realm from config on the running thread and runs the transaction body between
 * beginTransaction and commitTransaction. It records the committed version, and it always ends any
 * open transaction before closing that Realm. Only after that Realm is closed does it hand the
 * outcome to notifier. The caller's realm is touched only inside the posted runnables, where its
 * version is compared with the committed one so success is not reported early. A failure goes to
 * errorConsumer or is thrown, depending on notifyOnSuccess and errorConsumer.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmNotifier;

/**
 * Runs a transaction on its own Realm instance on the current thread and reports the result to the
 * caller's thread.
 */
public class AsyncTransactionRunnable implements Runnable {
    /**
     * The caller's Realm. It is read only inside the posted callbacks, to see whether it is closed
     * and which version it has reached.
     */
    public final Realm realm;
    /**
     * Used only to open the separate background Realm in run().
     */
    public final RealmConfiguration config;
    public final Realm.Transaction transaction;
    public final boolean notifyOnSuccess;
    /**
     * May be null; a successful commit then posts nothing.
     */
    public final Realm.Transaction.OnSuccess successCallback;
    public final RealmNotifier notifier;
    /**
     * May be null; a failure is then rethrown as a RealmException on the caller's thread.
     */
    public final Realm.Transaction.OnError errorConsumer;

    public AsyncTransactionRunnable(Realm realm,
               RealmConfiguration config,
               Realm.Transaction transaction,
               boolean notifyOnSuccess,
               final Realm.Transaction.OnSuccess successCallback,
               final RealmNotifier notifier,
               Realm.Transaction.OnError errorConsumer) {
        this.realm = realm;
        this.config = config;
        this.transaction = transaction;
        this.notifyOnSuccess = notifyOnSuccess;
        this.successCallback = successCallback;
        this.notifier = notifier;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public void run() {
        // An interrupt before start opens no Realm and sends no callback.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        // bgRealm is opened on this thread and is a different instance from realm. realm sees the
        // body's writes only once it advances to the committed version.
        Realm bgRealm = Realm.getInstance(config);
        bgRealm.beginTransaction();

        // Execute the transaction and commit to create the version
        Throwable exception = null;
        // Stays null unless the commit succeeds, so a non-null value is the success signal checked
        // below.
        OsSharedRealm.VersionID versionID = null;
        try {
            transaction.execute(bgRealm);
            // An interrupt after the body skips the commit and sends no callback; the finally
            // block below still ends the transaction.
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            bgRealm.commitTransaction();
            // Taken after the commit, so it names the version that holds the changes.
            versionID = bgRealm.sharedRealm.getVersionID();
        } catch (Throwable e) {
            // Any Throwable from the body or the commit is kept and reported after the Realm is
            // closed, not rethrown here.
            exception = e;
        } finally {
            try {
                // A transaction left open by an exception or an interrupt is ended before close(),
                // and close() always runs.
                if (bgRealm.isInTransaction()) {
                    bgRealm.cancelTransaction();
                }
            } finally {
                bgRealm.close();
            }
        }

        // Notify caller of the result
        if (notifyOnSuccess) {
            // Callbacks go out only when notifyOnSuccess is set.
            if (versionID != null && successCallback != null) {
                // Copied into a final local because versionID is reassigned above, and the
                // anonymous Runnable can capture only effectively final variables.
                final OsSharedRealm.VersionID targetVersion = versionID;
                // The callback is delivered on the calling Realm's thread.
                notifier.post(new Runnable() {
                    @Override
                    public void run() {
                        // A closed caller Realm can never advance to the new version, so success
                        // is reported at once instead of waiting.
                        if (realm.isClosed()) {
                            successCallback.onSuccess();
                            return;
                        }

                        // Delay success callback delivery if there is no yet events for the calling Realm associated with
                        // this transaction.
                        if (realm.sharedRealm.getVersionID().compareTo(targetVersion) < 0) {
                            // If realm still shows a version older than the committed one,
                            // onSuccess waits in realm's notifier as a transaction callback until
                            // that change arrives. If realm is already at or past that version,
                            // onSuccess runs now.
                            realm.sharedRealm.realmNotifier.addTransactionCallback(new Runnable() {
                                @Override
                                public void run() {
                                    successCallback.onSuccess();
                                }
                            });
                        } else {
                            successCallback.onSuccess();
                        }
                    }
                });
            } else if (exception != null) {
                // A final copy for the same capture reason as targetVersion, since exception is
                // reassigned above.
                final Throwable error = exception;
                notifier.post(new Runnable() {
                    @Override
                    public void run() {
                        // Without an error consumer the failure is thrown on the caller's thread.
                        if (errorConsumer == null) {
                            throw new RealmException("Async transaction failed", error);
                        }
                        errorConsumer.onError(error);
                    }
                });
            }
        } else {
            // Without notification the failure is thrown on this background thread.
            if (exception != null) {
                // Reached only with exception set and notifyOnSuccess false; the interrupted paths
                // returned earlier and never get here.
                throw new RealmException("Async transaction failed", exception);
            }
        }
    }
}
