/*
 * Stand-in for DataBindingComponent of the data-binding runtime (android.databinding), which the build
 * would generate: it carries instance binding adapters, and the app declares none.
 */
package android.databinding;

public interface DataBindingComponent {
}
