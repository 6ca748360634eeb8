/*
 * Navigation directions for an action id alone; getArguments returns a new empty Bundle on each
 * call, so the destination receives no arguments.
 */
package navigation;

import android.os.Bundle;

/** A navigation action that carries no arguments. */
public final class ActionOnlyDirections implements Directions {
    public final int actionId;

    public ActionOnlyDirections(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
