// Stand-in for androidx.databinding:databinding-runtime, which is not served here: the
// component handed to generated bindings. This app declares no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
