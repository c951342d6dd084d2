package app.drivers.res;

/**
 * Layouts of the rows that MultiViewAdapter inflates.
 * Not final, like the other id holders; each number is the one the other holders give the same name.
 */
public abstract class DriverLayoutIds {
    public static int item_driver = 2131558875;
}
