package nl.obvomex.weer.shared.util

import org.junit.Assert.assertEquals
import org.junit.Test

/** The edit distance the location search ranks its suggestions by (SearchService). */
class StringExtensionsTest {

    @Test
    fun `counts insertions, deletions and substitutions`() {
        assertEquals(0, "Utrecht".distanceDamerauLevenshtein("Utrecht"))
        assertEquals(3, "kitten".distanceDamerauLevenshtein("sitting"))
        assertEquals(5, "".distanceDamerauLevenshtein("Assen"))
    }

    @Test
    fun `a swap of neighbours costs one, also with an insertion between them`() {
        assertEquals(1, "ab".distanceDamerauLevenshtein("ba"))
        assertEquals(1, "Zwolle".distanceDamerauLevenshtein("Zowlle"))
        // unrestricted distance: "ca" -> "ac" -> "abc" is two edits (the restricted form gives three)
        assertEquals(2, "ca".distanceDamerauLevenshtein("abc"))
    }
}
