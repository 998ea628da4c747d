package f.a;

/** A job's state that is still incomplete. */
public interface o0 {
    boolean a();

    a1 c();
}
