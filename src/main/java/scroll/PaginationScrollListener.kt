package scroll

/** The list screens' pagination listener (manager, fragment, context, page type). */
typealias PaginationScrollListener = app.invoicing.notificationlist.ListPaginationScrollListener
