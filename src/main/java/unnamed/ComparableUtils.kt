/*
 * Returns the larger of two comparable values through a JVM-static companion method.
 */
package unnamed

import kotlin.SinceKotlin

internal open class ComparableUtils : ComparisonsBase() {
    companion object {
        @SinceKotlin("1.1")
        @JvmStatic
        public fun <T: Comparable<T>> max(a: T, b: T): T {
            // When the values compare equal, the first argument is returned.
            if (a >= b) return a
            return b
        }
    }
}
