package app.core;

import android.app.Application;

/** Stand-in for the DI graph's Application holder. */
public class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
