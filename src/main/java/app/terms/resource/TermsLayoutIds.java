/*
 * Named int constants for the terms layout names; they are static and not final.
 */
package app.terms.resource;

public abstract class TermsLayoutIds {
    public static int fragment_terms = 2131558799;

    public static int item_introduction_terms = 2131558903;

    public static int item_terms_and_conditions_layouts = 2131559089;
}
