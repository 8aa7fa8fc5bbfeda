package remote.model;

/**
 * Body of one ad-report POST.
 */
public class AdReportBody {
    public int adType;
    public String adUnitId;
    public String requestId;
    public int status;
    public int elapsed;
}
