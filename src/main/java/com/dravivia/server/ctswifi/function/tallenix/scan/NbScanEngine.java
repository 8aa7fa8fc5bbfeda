package com.dravivia.server.ctswifi.function.tallenix.scan;

import wifi.evaluation.scan.NbScanListener;
import wifi.evaluation.scan.NbScanTask;

/**
 * Holds the running neighbour scan and the listener a new task reports to.
 */
public final class NbScanEngine {
    private static final NbScanEngine INSTANCE = new NbScanEngine();

    public NbScanTask scanTask;
    public NbScanListener scanListener;

    public static NbScanEngine getInstance() {
        return INSTANCE;
    }

    private NbScanEngine() {
    }
}
