package form;

import java.util.List;

import kotlin.Unit;

import app.feature.web.fragment.PushNotificationManager;

import deeplink.LinkRequest;

import app.flow8.g_2;

public final class CacheCleaner
        implements g_2
{

    public static final CacheCleaner NOOP = new CacheCleaner(0);
    public static final CacheCleaner CLEAR_CACHE = new CacheCleaner(1);

    public final int mode;

    public CacheCleaner(int mode)
    {
        this.mode = mode;
    }

    @Override
    public Object a(Object value, ax.a_2 continuation)
    {
        switch (mode) {
            case 0:
                return Unit.INSTANCE;
            default:
                List list = (List) value;
                PushNotificationManager pushNotificationManager = PushNotificationManager.instance;
                if (pushNotificationManager == null) {
                    synchronized (PushNotificationManager.class) {
                        pushNotificationManager = PushNotificationManager.instance = new PushNotificationManager(0);
                    }
                }
                if (pushNotificationManager.ready) {
                    LinkRequest runnable = (LinkRequest) pushNotificationManager.commandQueue.poll();
                    if (runnable != null) {
                        runnable.dispatch();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
