package search

/** The dashboards' search listener under the name the notebook dashboard uses (kind 28). */
typealias QueryTextListener = SearchQueryTextListener
