package support

/**
 * A class R8 merged from library roles; every one is a library's own code (DataStore's
 * corruption handler, a no-op analytics listener, Crashlytics' breadcrumb logger, Okio's
 * timeout queue, Socket.IO's packet encoder, Okio's string-to-bytes helper). The served artifacts
 * run their own copies, so those members are left out here; the class stays for the callers that
 * name it.
 */
class SupportHelper
