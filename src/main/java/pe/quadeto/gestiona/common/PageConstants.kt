package pe.quadeto.gestiona.common

/**
 * Page size the notifications list asks the server for (perPage), as the pagination loaders
 * send it; the list works out its page count from it.
 */
object Constants {
    const val PAGE_SIZE_COUNT = NUMBER_15
}
