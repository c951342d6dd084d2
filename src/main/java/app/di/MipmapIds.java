/*
 * Holds one named int value, ic_launcher, in a static field for other code to read.
 */
package app.di;

public abstract class MipmapIds {
    public static int ic_launcher = 2131755008;
}
