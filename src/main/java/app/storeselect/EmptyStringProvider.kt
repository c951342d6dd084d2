/*
 * A zero-argument function that returns an empty string, shared through INSTANCE, built with arity
 * 0.
 */
package app.storeselect

public class EmptyStringProvider(arity: Int) : kotlin.jvm.internal.Lambda<String>(arity), () -> String {
  override fun invoke(): String = ""

  public companion object {
    @JvmField
    public val INSTANCE: EmptyStringProvider = EmptyStringProvider(0)
  }
}
