package s.a;

import android.util.Log;

/** Stand-in for the logging facade: a(message) goes to every planted tree; one tree, writing to android.util.Log, is planted. */
public final class a {
    public static b[] b = { new b() };

    public static void a(String message) {
        for (b tree : b) {
            tree.b(message);
        }
    }

    public static class b {
        public void b(String message, Object... args) {
            Log.d("App", args.length == 0 ? message : String.format(message, args));
        }
    }
}
