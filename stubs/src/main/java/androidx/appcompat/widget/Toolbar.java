package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import app.core.OverflowMenuPresenter;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for appcompat's Toolbar: only its menu view's presenter and its menu providers. */
public class Toolbar extends FrameLayout {
    /**
     * Built at once in this stub; appcompat creates the menu view lazily.
     */
    public final MenuView mMenuView = new MenuView();
    public final MenuHost mMenuHostHelper = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    /** The action menu view; its presenter is set once a menu is shown. */
    public static class MenuView {
        public OverflowMenuPresenter mPresenter;
    }

    /** Keeps the registered menu providers. */
    public static class MenuHost {
        public final CopyOnWriteArrayList mMenuProviders = new CopyOnWriteArrayList();
    }
}
