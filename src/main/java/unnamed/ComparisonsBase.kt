package unnamed

open class ComparisonsBase

interface TypedDescriptor {
    val type: kotlin.reflect.jvm.internal.impl.types.oo00oo0o
}
