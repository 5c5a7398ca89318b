package app.core;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeProvider;

/** Stand-in for the accessibility library's platform node provider: forwards actions to its owner. */
public class NodeProviderLegacy extends AccessibilityNodeProvider {
    public final ActionHandler owner;

    public NodeProviderLegacy(ActionHandler owner) {
        this.owner = owner;
    }

    /**
     * Only actions are forwarded; node queries get the platform's null.
     */
    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return owner.onCommand(virtualViewId, action, arguments);
    }
}
