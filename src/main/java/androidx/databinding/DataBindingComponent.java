package androidx.databinding;

/**
 * The component type that the binding runtime names. A build with data binding enabled generates
 * it; the app's layouts use no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
