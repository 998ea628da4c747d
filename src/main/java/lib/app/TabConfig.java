/*
 * An empty type; a Tab holds one in its config field, set by setConfig.
 */
package lib.app;

public final class TabConfig {
}
