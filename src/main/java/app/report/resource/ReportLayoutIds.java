/*
 * Named int constants, one per layout name; they are static but not final, so they are not
 * compile-time constants and cannot be used as switch case labels.
 */
package app.report.resource;

public abstract class ReportLayoutIds {
    public static int activity_credit_note_reports_filter = 2131558435;

    public static int activity_invoicing_document_reports_filter = 2131558445;

    public static int fragment_credit_note_reports = 2131558580;

    public static int fragment_invoicing_document_reports = 2131558637;

    public static int fragment_invoicing_reports = 2131558649;

    public static int item_invoicing_document_report = 2131558915;
}
