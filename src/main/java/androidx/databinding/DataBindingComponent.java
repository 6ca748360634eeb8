package androidx.databinding;

/** The component that hands binding adapters to bindings; this app has no adapters of its own. */
public interface DataBindingComponent {
}
