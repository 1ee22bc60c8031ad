/*
 * Stands in for androidx.databinding.DataBindingComponent (data binding runtime, not served by any
 * registry). The generated interface lists the binding adapters' instance providers; this app's
 * adapters are all static, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
