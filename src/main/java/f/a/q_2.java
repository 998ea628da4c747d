package f.a;

/** a_4: the default dispatcher uses the scheduler's own pool unless kotlinx.coroutines.scheduler is "off". */
public final class q_2 {
    public static final boolean a_4 = !"off".equals(System.getProperty("kotlinx.coroutines.scheduler"));
}
