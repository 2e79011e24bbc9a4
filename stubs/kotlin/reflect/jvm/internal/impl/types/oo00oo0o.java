// Stand-in for an obfuscated type of the Kotlin reflection internals that this code names; empty.
package kotlin.reflect.jvm.internal.impl.types;

public interface oo00oo0o {
}
