/*
 * Checks that ComparableUtils.max returns the larger argument in either order, for Ints and
 * Strings.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class ComparableUtilsTest {
    @Test
    fun maxReturnsTheLarger() {
        assertEquals(listOf(3, 3, "b"), listOf(ComparableUtils.max(2, 3), ComparableUtils.max(3, 2), ComparableUtils.max("a", "b")))
    }
}
