// Stand-in for the outside activity-lifecycle component library: the proxy type that ProxyRegistry creates.
package androidx.lifecycle.component;

public interface IActivityLifecycle {
}
