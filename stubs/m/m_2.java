package m;

/** Kotlin's Unit under its shrunk name: a is kotlin-stdlib's Unit. */
public final class m_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
