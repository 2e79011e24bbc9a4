/*
 * Checks SemanticVersion's ordering, compatibility, equality and text form through small
 * subclasses. V exposes the protected compatibility check, and Other exists only as a different
 * class with the same numbers.
 */
package unnamed

import org.junit.Assert.*
import org.junit.Test

class SemanticVersionTest {
    private class V(vararg numbers: Int) : SemanticVersion(*numbers) {
        fun compatibleWith(ours: SemanticVersion) = isCompatibleWith(ours)
    }

    private class Other(vararg numbers: Int) : SemanticVersion(*numbers)

    private val v = V(1, 2, 3)

    @Test
    fun isAtLeastComparesMajorThenMinorThenPatch() {
        assertEquals(listOf(true, true, true, true, false, false, false), listOf(v.isAtLeast(1, 2, 3), v.isAtLeast(0, 9, 9),
            v.isAtLeast(1, 1, 9), v.isAtLeast(V(1, 2, 2)), v.isAtLeast(1, 2, 4), v.isAtLeast(1, 3, 0), v.isAtLeast(2, 0, 0)))
    }

    @Test
    fun isAtMostComparesMajorThenMinorThenPatch() {
        assertEquals(listOf(true, true, true, false, false, false), listOf(v.isAtMost(1, 2, 3), v.isAtMost(1, 3, 0),
            v.isAtMost(2, 0, 0), v.isAtMost(1, 2, 2), v.isAtMost(1, 1, 9), v.isAtMost(0, 9, 9)))
    }

    @Test
    fun zeroMajorNeedsTheSameMinorElseSameMajorAndNoNewerMinor() {
        // With major 0 only the same minor is compatible; otherwise the majors must match and this
        // minor must not exceed the other's, so 1.2 fits 1.5 but 1.4 does not fit 1.3.
        assertEquals(listOf(true, false, false, true, true, false, false), listOf(V(0, 3).compatibleWith(V(0, 3, 9)),
            V(0, 3).compatibleWith(V(0, 4)), V(0, 3).compatibleWith(V(1, 3)), V(1, 2).compatibleWith(V(1, 2)),
            V(1, 2).compatibleWith(V(1, 5)), V(1, 4).compatibleWith(V(1, 3)), V(1, 2).compatibleWith(V(2, 2))))
    }

    @Test
    fun equalVersionsShareAHash() {
        assertEquals(V(1000, 2000, 3000, 4), V(1000, 2000, 3000, 4))
        assertEquals(V(1000, 2000, 3000, 4).hashCode(), V(1000, 2000, 3000, 4).hashCode())
        // A different patch, an extra fourth number or a different subclass with the same numbers
        // each makes versions unequal.
        assertFalse(v == V(1, 2, 4) || v == V(1, 2, 3, 4) || v.equals(Other(1, 2, 3)))
    }

    @Test
    fun toStringJoinsTheKnownNumbers() {
        // Printing stops at the first negative number, so (1, -1, 3) prints "1", and a negative
        // major prints "unknown".
        assertEquals(listOf("1.2.3.4", "1", "unknown"), listOf(V(1, 2, 3, 4), V(1, -1, 3), V(-1, 2)).map { it.toString() })
    }
}
