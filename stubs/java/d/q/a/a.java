// Stand-in (outside code) for the support library's local broadcast manager: delivers in-process, on the main thread.
package d.q.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class a {
    private static a instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();

    private a(Context context) {
        this.context = context;
    }

    public static synchronized a b(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new a(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void c(BroadcastReceiver receiver, IntentFilter filter) {
        // Registering a receiver again replaces its filter; the library keeps both.
        receivers.put(receiver, filter);
    }

    public synchronized void e(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }

    /** Sends the intent to every receiver whose filter has its action; false when none has. */
    public synchronized boolean d(Intent intent) {
        ArrayList<BroadcastReceiver> matching = new ArrayList<>();
        for (Map.Entry<BroadcastReceiver, IntentFilter> entry : receivers.entrySet()) {
            // Matches on action only; the library's match also checks data, type and categories.
            if (entry.getValue().matchAction(intent.getAction())) {
                matching.add(entry.getKey());
            }
        }
        for (BroadcastReceiver receiver : matching) {
            handler.post(() -> receiver.onReceive(context, intent));
        }
        return !matching.isEmpty();
    }
}
