package contract

/**
 * Repository contract; callers reach the implementation directly, so it declares no members.
 */
interface JalbeViaCartDataSource
