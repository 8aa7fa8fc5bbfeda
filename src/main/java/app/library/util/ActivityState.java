/*
 * Pairs a State value with a list of activities in public mutable fields; the constructor keeps
 * the given list itself without copying.
 */
package app.library.util;

import android.app.Activity;

import com.dravivia.server.ctswifi.cleanlib.common.utils.State;

import java.util.ArrayList;

public final class ActivityState {

    public State state;
    public ArrayList<Activity> activities;

    public ActivityState(State state, ArrayList<Activity> activities) {
        this.state = state;
        this.activities = activities;
    }

}
