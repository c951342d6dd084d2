package pe.quadeto.gestiona.common

object instanceCrash { fun log(s: String) {}; fun recordException(t: Throwable) {} }
