/*
 * Copies the fragment_invoicing_sire layout id from R.layout into a non-final static field.
 */
package app.res2;

public abstract class LayoutIds {

    public static int fragment_invoicing_sire = R.layout.fragment_invoicing_sire;

}
