/* Stand-in for the androidx data binding runtime (not served): the component type the bindings pass around. */
package androidx.databinding;

public interface DataBindingComponent {
}
