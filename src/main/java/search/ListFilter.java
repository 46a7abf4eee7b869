/*
 * Base type for filtering a list by a query string; each subclass decides what counts as a match.
 */
package search;

import java.util.List;

public abstract class ListFilter {
    public abstract List filter(String query, List items);
}
