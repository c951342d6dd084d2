package threads

import android.os.StrictMode

/** The priority and strict-mode policy a worker thread runs with (DispatchRunnable kind 17). */
class ThreadSettings(val priority: Int, val threadPolicy: StrictMode.ThreadPolicy?)
