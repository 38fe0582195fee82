// Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime is not served here):
// the component handed to the binding classes; this app's bindings use no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
