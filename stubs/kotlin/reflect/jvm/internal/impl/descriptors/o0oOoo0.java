// Stand-in for an obfuscated type of the Kotlin reflection internals that this code names; empty.
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface o0oOoo0 {
}
