package app.work.runtime

import model.Identifier

/**
 * Wraps an [Identifier] so that it can be passed on as a single value.
 */
class WorkId(val id: Identifier)
