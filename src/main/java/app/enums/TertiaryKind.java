/*
 * Six kinds with ordinals 0 to 5, fixed by declaration order.
 */
package app.enums;

/** The kinds whose ordinals EnumSwitchMaps maps to switch cases. */
public enum TertiaryKind {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH
}
