package unnamed

interface TypedValueDescriptor : TypedDescriptor {
    override val type: kotlin.reflect.jvm.internal.impl.types.oo00oo0o

    val rawType: kotlin.reflect.jvm.internal.impl.types.oo00oo0o
}
