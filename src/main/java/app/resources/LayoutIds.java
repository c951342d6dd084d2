/*
 * Layout resource ids as non-final static ints, read by name.
 */
package app.resources;

public abstract class LayoutIds {

    public static int fragment_company_data = 2131558558;

    public static int fragment_my_account = 2131558677;

    public static int fragment_user_data = 2131558804;
}
