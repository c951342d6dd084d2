package wb

/** kotlinx.coroutines.BuildersKt (w = withContext), the holder app.coroutines3 already joins. */
typealias w_2 = app.coroutines3.w_2
