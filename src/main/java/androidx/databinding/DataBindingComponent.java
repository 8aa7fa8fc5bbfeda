package androidx.databinding;

/**
 * The component interface that the data binding compiler writes. The app declares no
 * @BindingAdapter on instance methods, so it has no getters.
 */
public interface DataBindingComponent {
}
