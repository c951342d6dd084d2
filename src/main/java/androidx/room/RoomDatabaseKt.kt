package androidx.room

import kotlinx.coroutines.CoroutineScope

internal suspend fun <R> CoroutineScope.withTransaction(
    database: RoomDatabase,
    block: suspend () -> R
): R {
    // The !! requires a TransactionElement in this coroutine context; without one this throws
    // NullPointerException before anything is counted.
    val transactionElement = this.coroutineContext[TransactionElement]!!
    // Count this use of the transaction element
    transactionElement.q.incrementAndGet()
    try {
        database.beginTransaction()
        try {
            val result = block.invoke()
            // Reached only when block returns normally, so an exception leaves the transaction
            // unmarked when endTransaction runs.
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    } finally {
        // Release the use; a negative count means an unbalanced release
        if (transactionElement.q.decrementAndGet() < 0) {
            throw IllegalStateException("Transaction was never started or was already released.")
        }
    }
}
