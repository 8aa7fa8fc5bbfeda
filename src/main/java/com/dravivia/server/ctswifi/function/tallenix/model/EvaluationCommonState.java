/*
 * Lists three states an evaluation can be in: normal, loading and complete.
 */
package com.dravivia.server.ctswifi.function.tallenix.model;


public enum EvaluationCommonState {
    NORMAL, LOADING, COMPLETE
}
