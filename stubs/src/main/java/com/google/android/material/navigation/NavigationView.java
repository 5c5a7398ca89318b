// Stand-in for material NavigationView: a vertical list of the rows of its app:menu; a tap goes to the app's menu callback.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.core.NavigationItemListener;
import app.core.PushMessageHelper;

public class NavigationView extends LinearLayout {
    public NavigationItemListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Menu menu = new PopupMenu(context, this).getMenu();
        int res = attrs == null ? 0
                : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0);
        if (res != 0) new MenuInflater(context).inflate(res, menu);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) continue;
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextColor(Color.rgb(33, 33, 33));
            row.setTextSize(16);
            row.setPadding(pad, pad, pad, pad);
            // A tap goes through a new PushMessageHelper instead of the stored listener, whereas
            // material's view calls the listener given to setNavigationItemSelectedListener.
            row.setOnClickListener(v -> new PushMessageHelper(30, this).onMenuItemSelected(null, item));
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setNavigationItemSelectedListener(NavigationItemListener l) {
        listener = l;
    }
}
