package securepassword

/** Verifies the secure password: the holder the log-in screen injects for the same step. */
typealias SecurePasswordVerifier = app.integrator.changepassword.IntegratorChangePasswordFactoryB
