/*
 * Memberless final class; it has only the implicit public constructor.
 */
package unnamed;

public final class EmptyMarker {
}
