package app.addressee

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda

// Observer that forwards each value to a function and compares equal by that function.
class ObserverFunctionAdapter(
    val kind: Int,
    delegate: Function1<*, *>
) : Observer<Any?>, FunctionAdapter {
  val delegate: Function<*>

  init {
    // Any function is kept: the screens pass handler classes, not Lambda subclasses.
    this.delegate = delegate
  }

  override fun equals(`object`: Any?): Boolean {
    if (`object` is Observer<*> && `object` is FunctionAdapter) {
      // Equal to any adapter wrapping an equal function; kind is not compared.
      return delegate == `object`.getFunctionDelegate()
    }
    return false
  }

  override fun getFunctionDelegate(): Function<*> {
    return delegate
  }

  override fun hashCode(): Int {
    // Hashes the delegate so hashCode agrees with equals.
    return delegate.hashCode()
  }

  @Suppress("UNCHECKED_CAST")
  override fun onChanged(t: Any?) {
    (delegate as (Any?) -> Any?).invoke(t)
  }
}
