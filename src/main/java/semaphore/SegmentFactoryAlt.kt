/*
 * Builds a SemaphoreSegment from an id and predecessor, with an inferred type.
 */
package semaphore

val createSegmentAlt = { id: Long, prev: SemaphoreSegment? -> SemaphoreSegment(id, prev, 0) }
