package nl.obvomex.weer.repository

import nl.obvomex.weer.models.PostalCodePoint

/**
 * Interface that imposes a contract to resolve postalcodes to their geographic center point.
 */
interface PostalCodeLookupRepository {

    /**
     * For a given [postalCode] string, tries to look up its [PostalCodePoint].
     *
     * @param postalCode a string of characters that we identify as a postal code.
     * @return a Result holding the PostalCodePoint.
     */
    suspend fun lookupPostalCode(postalCode: String): Result<PostalCodePoint>
}
