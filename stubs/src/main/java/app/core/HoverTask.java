package app.core;

/** Stand-in for the menu library's delayed hover action: closes the menu shown after the hovered one. */
public class HoverTask implements Runnable {
    public final ShownMenuInfo next;

    public HoverTask(ActionHandler owner, ShownMenuInfo next, MenuEntry entry, MenuModel menu, int kind) {
        this.next = next;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
    }
}
