package app.core;

import java.util.Map;

/** Stand-in for the ads SDK's web-view event handler. */
public interface EventHandler {
    void onEvent(Object source, Map params);
}
