/*
 * Lookups against a scope named by a fully qualified name: the functions it contributes, whether a
 * given name is contributed, and the classifier for a class id, which may be null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

interface MemberScopeLookup {
    fun getContributedFunctions(scopeName: FqName): Collection<DeclarationDescriptor>

    fun hasContributed(scopeName: FqName,
                       name: Name): Boolean

    fun getContributedClassifier(key: ClassId): DeclarationDescriptor?
}
