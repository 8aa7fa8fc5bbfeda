package remote.model;

/**
 * Reply to an ad-report POST.
 */
public class AdReportResponse {
    public int code;
    public String msg;
}
