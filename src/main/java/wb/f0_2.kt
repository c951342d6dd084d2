package wb

/** kotlinx.coroutines.Dispatchers (b = IO), the holder app.coroutines3 already joins. */
typealias f0_2 = app.coroutines3.f0_2
