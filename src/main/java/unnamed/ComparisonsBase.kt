/*
 * Declares an open base class with no members and an interface exposing a KotlinType.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

open class ComparisonsBase

interface TypedDescriptor {
    val type: KotlinType
}
