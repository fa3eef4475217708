package sellatix.cms.ui;

/**
 * This interface contains the export tables related information constants.
 *
 */
public interface IExportTable {

    /**
     * Flag to denote that export format is HTML
     */
    public static final int EXPORT_AS_HTML = 0;

    /**
     * Flag to denote that export format is CSV (comma separated values)
     */
    public static final int EXPORT_AS_CSV = 1;
 
    /**
     * Flag to denote that export format is TSV (Tab separated values)
     */
    public static final int EXPORT_AS_TSV = 2;
 
    /**
     * Html file extension
     */
    public static final String htmlExtension = "html";

    /**
     * Html file extension description
     */
    public static final String htmlDescription = "HTML files";
    
    /**
     * CSV file extension
     */
    public static final String csvExtension = "csv";

    /**
     * CSV file extension description
     */
    public static final String csvDescription = "CSV files";
 
    /**
     * TSV file extension
     */
    public static final String tsvExtension = "tsv";

    /**
     * TSV file extension description
     */
    public static final String tsvDescription = "TSV files";
}
