/*
 * Hands recent search queries to the platform provider.
 */
package com.bridevio.veryEasyToUse.launcher;

import android.content.SearchRecentSuggestionsProvider;

/** The recent search queries that the search box suggests. */
public class SuggestionProvider extends SearchRecentSuggestionsProvider {
    public SuggestionProvider() {
        // The authority must equal the one the provider is declared with; DATABASE_MODE_QUERIES
        // stores the query text only.
        setupSuggestions("com.bridevio.veryEasyToUse.jRY2015GO.AllowProtectUntoTaxes", DATABASE_MODE_QUERIES);
    }
}
