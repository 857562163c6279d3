package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmNotifier;

/**
 * Runs a transaction on its own Realm instance on the current thread and reports the result to the
 * caller's thread.
 */
public class r_2 implements Runnable {
    public final s_2 s;
    public final v_2 a;
    public final s_2.a_2 n;
    public final boolean o;
    public final s_2.a_2.b_2 p;
    public final RealmNotifier q;
    public final s_2.a_2.a_3 r;

    public r_2(s_2 realm,
               v_2 config,
               s_2.a_2 transaction,
               boolean notifyOnSuccess,
               final s_2.a_2.b_2 successCallback,
               final RealmNotifier notifier,
               s_2.a_2.a_3 errorConsumer) {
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
        s_2 bgRealm = s_2.U0(a);
        bgRealm.beginTransaction();

        // Execute the transaction and commit to create the version
        Throwable exception = null;
        OsSharedRealm.a_2 versionID = null;
        try {
            n.a(bgRealm);
            // An interrupt after the body skips the commit and sends no callback; the finally
            // block below still ends the transaction.
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            bgRealm.z();
            // Taken after the commit, so it names the version that holds the changes.
            versionID = bgRealm.p.getVersionID();
        } catch (Throwable e) {
            exception = e;
        } finally {
            try {
                // A transaction left open by an exception or an interrupt is ended before close(),
                // and close() always runs.
                if (bgRealm.W()) {
                    bgRealm.a();
                }
            } finally {
                bgRealm.close();
            }
        }

        // Notify caller of the result
        if (o) {
            // Callbacks go out only when o is set.
            if (versionID != null && p != null) {
                final OsSharedRealm.a_2 targetVersion = versionID;
                // The callback is delivered on the calling Realm's thread.
                q.post(new Runnable() {
                    @Override
                    public void run() {
                        if (s.Q()) {
                            p.onSuccess();
                            return;
                        }

                        // Delay success callback delivery if there is no yet events for the calling Realm associated with
                        // this transaction.
                        if (s.p.getVersionID().compareTo(targetVersion) < 0) {
                            s.p.realmNotifier.addTransactionCallback(new Runnable() {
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
