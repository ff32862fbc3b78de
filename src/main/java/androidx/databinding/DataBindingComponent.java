package androidx.databinding;

/**
 * The component that supplies instance binding adapters to generated bindings. No layout of the
 * app uses an instance binding adapter, so it has no getters.
 */
public interface DataBindingComponent {
}
