/*
 * Builds each SemaphoreSegment from an id and predecessor, passing 0 third.
 */
package semaphore

val createSegment: (id: Long, prev: SemaphoreSegment?) -> SemaphoreSegment = { id, prev -> SemaphoreSegment(id, prev, 0) }
