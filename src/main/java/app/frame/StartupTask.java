/*
 * Runnable with two modes that share one Context. Mode 0 moves the work off the calling thread by
 * submitting a mode-1 copy to a new executor. Any other mode loads CertificateChain with an Action
 * built from 5, the default options and false.
 */
package app.frame;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.database.CertificateChain;

import actions.Action;

public final class StartupTask implements Runnable {
    public final int mode;
    public final Context context;

    public StartupTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Context context = this.context;
        switch (mode) {
            case 0:
                // Re-run this task on a single background thread
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new StartupTask(context, 1));
                return;
            default:
                Action action = new Action(5);
                CertificateChain.load(context, action, CertificateChain.defaultOptions, false);
                return;
        }
    }
}
