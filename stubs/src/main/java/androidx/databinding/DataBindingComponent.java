/*
 * Replacement for the androidx.databinding runtime (not served on Maven Central): the component
 * handed to generated bindings. The app declares no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
