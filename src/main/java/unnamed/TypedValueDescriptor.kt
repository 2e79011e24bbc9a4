/*
 * Descriptor whose type is narrowed to KotlinType, with a separate raw type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface TypedValueDescriptor : TypedDescriptor {
    override val type: KotlinType

    val rawType: KotlinType
}
