package contract

/**
 * Repository contract. Callers reach the implementation (RemoteSignUpRepository) directly, so it
 * declares no members.
 */
interface SignUpRepository
