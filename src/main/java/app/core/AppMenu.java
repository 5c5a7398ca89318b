/*
 * Gives an android.view.Menu the app's own type without adding any members.
 */
package app.core;

import android.view.Menu;

public interface AppMenu extends Menu {
}
