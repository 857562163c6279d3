package io.realm;

import io.realm.internal.OsObject;

import java.util.List;

/**
 * Per-object state of a managed proxy: a is the model, d its Realm, c its row.
 */
public final class q_2<E extends z_2> {

    public E a;

    // True until b() is called once the object has been created.
    public boolean b = true;

    public a_2 d;
    public io.realm.internal.m_2 c;

    public io.realm.internal.h_2<OsObject.a_2> g = new io.realm.internal.h_2<>();

    // Forwards object change notifications to the registered listener.
    public static b_2 h = new b_2();

    public boolean e;
    public List<String> f;

    public q_2(E model) {
        this.a = model;
    }

    /**
     * The Realm check compares instances, so an object of another instance with the same path is
     * rejected.
     */
    public void a(z_2 value) {
        if (!b0_2.V6(value) || !(value instanceof io.realm.internal.k_2)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((io.realm.internal.k_2) value).B5().d != d) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }

    /**
     * Ends the creation phase and drops the list taken from the context.
     */
    public void b() {
        b = false;
        f = null;
    }

    /**
     * Passes null as the second argument to the listener.
     */
    public static class b_2 implements io.realm.internal.h_2.a_2 {
        @Override
        public void a(io.realm.internal.h_2.b_2 observer, Object o) {
            OsObject.a_2 objectListener = (OsObject.a_2) observer;
            z_2 model = (z_2) o;
            ((c0_2) objectListener.b).a(model, null);
        }
    }

}
