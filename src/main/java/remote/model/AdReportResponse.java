package remote.model;

/**
 * The server's answer to an ad report.
 */
public class AdReportResponse {
    public int code;
    public String msg;
}
