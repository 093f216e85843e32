package androidx.databinding;

/**
 * The component the data-binding compiler generates; the app's binding adapters are static, so it is empty.
 */
public interface DataBindingComponent {
}
