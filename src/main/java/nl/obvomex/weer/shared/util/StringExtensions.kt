/*
 * Computes the unrestricted Damerau-Levenshtein distance with a full (sLen+1)×(queryLen+1) cost
 * table. For each row it tracks where the current query character last appeared in this string
 * (rows) and where this row's character last matched in query (columns), so a transposition can
 * span characters in between.
 */
package nl.obvomex.weer.shared.util

/**
 * Damerau-Levenshtein edit distance between this string and [query],
 * counting insertions, deletions, substitutions and transpositions.
 */
fun String.distanceDamerauLevenshtein(
    query: String
): Int {
    val s = this
    val sLen = s.length
    val queryLen = query.length

    // Identical strings cost nothing, and an empty side costs the other side's full length.
    if (s == query) return 0
    if (sLen == 0) return queryLen
    if (queryLen == 0) return sLen

    val matrix = Array(sLen + 1) { IntArray(0) }
    for (i in 0..sLen) {
        matrix[i] = IntArray(queryLen + 1)
    }
    // Last row (1-based) in which each character of this string was seen
    val sourceIndex = HashMap<Char, Int>()

    for (i in 0..sLen) {
        matrix[i][0] = i
    }
    for (i in 0..queryLen) {
        matrix[0][i] = i
    }

    for (i in 1..sLen) {
        // Column of the latest match of s[i-1] within this row, with 0 meaning none yet.
        var db = 0

        for (j in 1..queryLen) {
            val queryCharAtJ = query[j - 1]
            val cost = if (s[i - 1] == queryCharAtJ) 0 else 1
            val k = sourceIndex[queryCharAtJ] ?: 0
            val l = db

            val costs = mutableListOf(
                matrix[i - 1][j - 1] + cost,
                matrix[i][j - 1] + 1,
                matrix[i - 1][j] + 1
            )
            // Example "ab" vs "ba" at i=2,j=2: k=1 and l=1, giving matrix[0][0]+0+1+0 = 1 for one
            // swap.
            if (k != 0 && l != 0) {
                costs.add(
                    matrix[k - 1][l - 1] + (i - k - 1) + 1 + (j - l - 1)
                )
            }

            matrix[i][j] = costs.min()

            if (cost == 0){
                db = j
            }
        }

        // Recorded after the row, so k only ever points at earlier rows.
        sourceIndex[s[i - 1]] = i
    }

    return matrix[sLen][queryLen]
}
