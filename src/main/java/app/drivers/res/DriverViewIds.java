package app.drivers.res;

/**
 * View ids of the rows that MultiViewAdapter inflates.
 * Not final, like the other id holders; each number is the one the other holders give the same name.
 */
public abstract class DriverViewIds {
    public static int tvDocumentNumber = 2131363764;
    public static int tvName = 2131363844;
    public static int vLine = 2131364258;
}
