package app.status

// The resend's default success text, under the name the result handler reads it by.
internal typealias DefaultSuccessMessage = ResentMessageProvider
