package com.dravivia.server.ctswifi.function.tallenix.model;

import kotlin.Metadata;

/**
 * Common state value for the network-evaluation models; ordinals follow declaration order.
 */
@Metadata
public enum EvaluationCommonState {
    NORMAL, LOADING, COMPLETE
}
