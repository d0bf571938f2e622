package nl.obvomex.weer.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import nl.obvomex.weer.models.PostalCodePoint;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface that imposes a contract to resolve postalcodes to their geographic center point.
 */
public interface PostalCodeLookupRepository {

    /**
     * For a given [postalCode] string, tries to look up its [PostalCodePoint].
     *
     * @param postalCode a string of characters that we identify as a postal code.
     * @return a Result holding the PostalCodePoint.
     */
    @Nullable
    Object lookupPostalCode_gIAlu_s(@NotNull String postalCode, @NotNull Continuation<? super Result<PostalCodePoint>> $completion);
}
