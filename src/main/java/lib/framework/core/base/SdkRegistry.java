/*
 * Holds one Sdk instance in a static field, shared across the process; it is null until assigned.
 */
package lib.framework.core.base;

import lib.sdk.internal.core.Sdk;

public final class SdkRegistry {
    public static Sdk sdk;
}
