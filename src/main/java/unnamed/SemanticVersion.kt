/*
 * Holds a version as a list of numbers, reading a missing major, minor or patch as -1. It offers
 * equality, bound checks on major.minor.patch and a compatibility rule. Numbers past the third
 * count only in equals, hashCode and toString.
 */
package unnamed

abstract class SemanticVersion(vararg val numbers: Int) {
    val major: Int = numbers.getOrNull(0) ?: -1

    val minor: Int = numbers.getOrNull(1) ?: -1

    private val patch: Int = numbers.getOrNull(2) ?: -1

    /**
     * A copy of every number past the third, so 1.2.3.4.5 gives [4, 5]; it is empty when there are
     * three or fewer.
     */
    private val extraNumbers: List<Int> = if (numbers.size > 3) {
        numbers.asList().subList(3, numbers.size).toList()
    } else {
        emptyList()
    }

    override fun equals(other: Any?): Boolean {
        // Requires the exact same runtime class, so two different subclasses with equal numbers
        // are unequal.
        if (other === null || javaClass !== other.javaClass) return false
        return major == (other as SemanticVersion).major && minor == other.minor && patch == other.patch && extraNumbers == other.extraNumbers
    }

    /**
     * Each step adds 31 times the running value plus the next part, so 1.2.3 gives 1, then 34,
     * then 1091, before the extras' list hash is folded in.
     */
    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraNumbers.hashCode()
        return result
    }

    /**
     * Major decides first, then minor, then patch, so 1.4.9 is at most 1.5.0.
     */
    fun isAtMost(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major < major) return true
        if (this.major > major) return false

        if (this.minor < minor) return true
        if (this.minor > minor) return false

        return this.patch <= patch
    }

    /**
     * For 0.x the minors must match exactly; otherwise majors must match and ourVersion's minor
     * may be higher, so 1.2 suits 1.3 but not 1.1.
     */
    protected fun isCompatibleWith(ourVersion: SemanticVersion): Boolean {
        // In 0.x.y, #y is the patch version, and #x is the minor version.
        return if (major == 0) {
            ourVersion.major == 0 && minor == ourVersion.minor
        } else {
            major == ourVersion.major && minor <= ourVersion.minor
        }
    }

    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) return true
        if (this.major < major) return false

        if (this.minor > minor) return true
        if (this.minor < minor) return false

        return this.patch >= patch
    }

    fun isAtLeast(version: SemanticVersion) = isAtLeast(version.major, version.minor, version.patch)

    /**
     * Stops at the first -1, so an empty version prints unknown.
     */
    override fun toString(): String =
            numbers.takeWhile { it != -1 }.let { if (it.isEmpty()) "unknown" else it.joinToString(".") }

    companion object
}
