package wifi.evaluation.scan;

import wifi.evaluation.model.NetworkScanInfo;

import java.util.List;

/**
 * Progress of a neighbour scan, called on the main thread.
 */
public interface NbScanListener {
    /** The addresses about to be probed. */
    void onScanStart(List<String> ips);

    /** A host that answered. */
    void onScanOne(NetworkScanInfo info);

    /** Every host that answered, once the scan ends or times out. */
    void onScanFinished(List<NetworkScanInfo> infos);
}
