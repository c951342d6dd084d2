package app.reports;

/**
 * These values fall between entries of SolnoZoLayoutIds, e.g. 2131558470 comes after
 * 2131558466.
 */
public abstract class ReportLayoutIds {
    public static int activity_notebook_document_reports_filter = 2131558470;
    
    public static int fragment_notebook_document_reports = 2131558697;
    
    public static int item_notebook_document_report = 2131558977;
}
