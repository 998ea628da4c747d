package f.a;

/** A job's list of completion handlers; no job here keeps one. */
public final class a1 {
}
