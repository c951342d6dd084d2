package pe.quadeto.gestiona.common

import crashreport.CrashReporter

/** The crash reporter, read at each use. */
val instanceCrash: CrashReporter
    get() = getInstanceCrash()
