package wifi.evaluation.model;

import com.dravivia.server.ctswifi.function.tallenix.model.EvaluationCommonState;

/**
 * One line of an evaluation list: its text and how far its check has got.
 */
public class EvaluationItem {
    public final EvaluationCommonState state;
    public final String title;

    public EvaluationItem(EvaluationCommonState state, String title) {
        this.state = state;
        this.title = title;
    }
}
