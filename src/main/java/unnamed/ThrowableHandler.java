/*
 * A one-argument Kotlin function that takes a Throwable, rejects null, and otherwise returns null;
 * the two shared instances differ only in the variant number that picks the switch branch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableHandler extends Lambda implements Function1 {
        public static final ThrowableHandler defaultHandler =
                new ThrowableHandler(0);
        public static final ThrowableHandler fallbackHandler =
                new ThrowableHandler(1);
        public final int variant;

        @Override
        public final Object invoke(Object throwable) {
            // Any variant other than 0 or 1 reaches the default branch, where throw null raises
            // NullPointerException.
            switch (this.variant) {
                case 0: {
                    // The cast throws ClassCastException for a non-Throwable argument, and the
                    // check throws for null.
                    Intrinsics.checkNotNullParameter((Throwable) throwable, "it");

                    return null;
                }
                case 1: {
                    Intrinsics.checkNotNullParameter((Throwable) throwable, "it");

                    return null;
                }
                default: {
                    throw null;
                }
            }
        }

        public ThrowableHandler(int variant) {
            // Arity 1 matches Function1's single parameter.
            super(1);

            this.variant = variant;
        }

    }
