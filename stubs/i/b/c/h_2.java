package i.b.c;

/** Stand-in for the support library's activity base, which is not served: a plain Activity. */
public class h_2 extends android.app.Activity {
}
