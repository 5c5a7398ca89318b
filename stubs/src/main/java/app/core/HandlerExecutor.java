package app.core;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Stand-in for the request library's delivery executor: runs each task on the handler's thread. */
public class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
