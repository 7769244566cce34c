/*
 * Five kinds, ordinals 0 to 4; reordering them changes every ordinal.
 */
package app.enums;

/** The kinds whose ordinals EnumSwitchMaps maps to switch cases. */
public enum PrimaryKind {
    FIRST, SECOND, THIRD, FOURTH, FIFTH
}
