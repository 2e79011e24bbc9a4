package unnamed

interface MemberScopeLookup {
    fun getContributedFunctions(scopeName: kotlin.reflect.jvm.internal.impl.name.oOOooooO): Collection<kotlin.reflect.jvm.internal.impl.descriptors.o0oOoo0>

    fun hasContributed(scopeName: kotlin.reflect.jvm.internal.impl.name.oOOooooO,
                       name: kotlin.reflect.jvm.internal.impl.name.oOO0o0OO): Boolean

    fun getContributedClassifier(key: kotlin.reflect.jvm.internal.impl.name.oOOo00): kotlin.reflect.jvm.internal.impl.descriptors.o0oOoo0?
}
