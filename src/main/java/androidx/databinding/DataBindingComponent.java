package androidx.databinding;

/**
 * The component interface that data binding's compiler writes for each app; this app declares
 * no binding adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
