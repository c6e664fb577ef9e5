package androidx.databinding;

/**
 * The component the bindings are handed; the app's one binding adapter (ImageBindings) is static, so
 * it asks for no adapter instance.
 */
public interface DataBindingComponent {
}
