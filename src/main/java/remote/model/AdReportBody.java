package remote.model;

/**
 * One ad-report request: the ad type and unit, the request id, its status and the time it took.
 */
public class AdReportBody {
    public int adType;
    public String adUnitId;
    public String requestId;
    public int status;
    public int elapsed;
}
