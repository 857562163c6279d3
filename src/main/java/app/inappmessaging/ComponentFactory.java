/*
 * Lets either in-app messaging registrar act as a Firebase component factory: the constructor
 * overload records which registrar was passed, and create hands that registrar and the container
 * to the matching static builder.
 */
package app.inappmessaging;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;

/**
 * Kind is fixed by the constructor and decides which registrar's static factory create() calls.
 */
public final class ComponentFactory implements com.google.firebase.components.ComponentFactory {
    public final int kind;
    /**
     * Held as Object. The cast in create always matches, because each constructor pairs one
     * registrar type with one kind value.
     */
    public final Object registrar;

    public ComponentFactory(FirebaseInAppMessagingRegistrar registrar) {
        this.kind = 0;
        this.registrar = registrar;
    }

    public ComponentFactory(FirebaseInAppMessagingDisplayRegistrar registrar) {
        this.kind = 1;
        this.registrar = registrar;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (kind) {
            case 0:
                return FirebaseInAppMessagingRegistrar.providesFirebaseInAppMessaging(
                    (FirebaseInAppMessagingRegistrar) registrar, container);
            // Only kind 1 reaches this branch, since it is the only other value a constructor
            // sets.
            default:
                return FirebaseInAppMessagingDisplayRegistrar.buildFirebaseInAppMessagingUI(
                    (FirebaseInAppMessagingDisplayRegistrar) registrar, container);
        }
    }
}
