package androidx.appcompat.app;

/**
 * Stand-in for the support library's activity base, served only as an AAR whose resources and AAR
 * dependencies this build doesn't merge: a plain Activity.
 */
public class AppCompatActivity extends android.app.Activity {
}
