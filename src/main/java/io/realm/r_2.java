package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmNotifier;

/**
 * Runs a transaction on its own Realm instance on the current thread and reports the result to the
 * caller's thread.
 */
public class r_2 implements Runnable {
    public final Realm s;
    public final RealmConfiguration a;
    public final Realm.Transaction n;
    public final boolean o;
    public final Realm.Transaction.OnSuccess p;
    public final RealmNotifier q;
    public final Realm.Transaction.OnError r;

    public r_2(Realm realm,
               RealmConfiguration config,
               Realm.Transaction transaction,
               boolean notifyOnSuccess,
               final Realm.Transaction.OnSuccess successCallback,
               final RealmNotifier notifier,
               Realm.Transaction.OnError errorConsumer) {
        this.s = realm;
        this.a = config;
        this.n = transaction;
        this.o = notifyOnSuccess;
        this.p = successCallback;
        this.q = notifier;
        this.r = errorConsumer;
    }

    @Override
    public void run() {
        // An interrupt before start opens no Realm and sends no callback.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        Realm bgRealm = Realm.getInstance(a);
        bgRealm.beginTransaction();

        // Execute the transaction and commit to create the version
        Throwable exception = null;
        OsSharedRealm.VersionID versionID = null;
        try {
            n.execute(bgRealm);
            // An interrupt after the body skips the commit and sends no callback; the finally
            // block below still ends the transaction.
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            bgRealm.commitTransaction();
            // Taken after the commit, so it names the version that holds the changes.
            versionID = bgRealm.sharedRealm.getVersionID();
        } catch (Throwable e) {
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
        if (o) {
            // Callbacks go out only when o is set.
            if (versionID != null && p != null) {
                final OsSharedRealm.VersionID targetVersion = versionID;
                // The callback is delivered on the calling Realm's thread.
                q.post(new Runnable() {
                    @Override
                    public void run() {
                        if (s.isClosed()) {
                            p.onSuccess();
                            return;
                        }

                        // Delay success callback delivery if there is no yet events for the calling Realm associated with
                        // this transaction.
                        if (s.sharedRealm.getVersionID().compareTo(targetVersion) < 0) {
                            s.sharedRealm.realmNotifier.addTransactionCallback(new Runnable() {
                                @Override
                                public void run() {
                                    p.onSuccess();
                                }
                            });
                        } else {
                            p.onSuccess();
                        }
                    }
                });
            } else if (exception != null) {
                final Throwable error = exception;
                q.post(new Runnable() {
                    @Override
                    public void run() {
                        // Without an error consumer the failure is thrown on the caller's thread.
                        if (r == null) {
                            throw new RealmException("Async transaction failed", error);
                        }
                        r.onError(error);
                    }
                });
            }
        } else {
            // Without notification the failure is thrown on this background thread.
            if (exception != null) {
                throw new RealmException("Async transaction failed", exception);
            }
        }
    }
}
