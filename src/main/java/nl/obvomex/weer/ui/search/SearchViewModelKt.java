/*
 * Holds a search query key string and a minimum query length constant, set to 2.
 */
package nl.obvomex.weer.ui.search;

import org.jetbrains.annotations.NotNull;

public final class SearchViewModelKt {
    @NotNull
    public static final String SEARCH_QUERY = "searchQuery";
    public static final int SEARCH_QUERY_MIN_LENGTH = 2;
}
