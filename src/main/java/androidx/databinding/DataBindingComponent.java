package androidx.databinding;

/**
 * Written by hand in the form the data binding compiler generates. Every @BindingAdapter of this
 * app is static, so no component instance is needed and the interface has no getters.
 */
public interface DataBindingComponent {
}
