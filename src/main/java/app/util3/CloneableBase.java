/*
 * Empty abstract base whose only role is to declare subclasses Cloneable.
 */
package app.util3;

public abstract class CloneableBase implements Cloneable
{
}
