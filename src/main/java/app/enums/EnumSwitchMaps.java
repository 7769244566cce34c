/*
 * Builds three int tables in a static initializer that turn an enum constant's ordinal into a
 * small case number, with unassigned slots left at 0.
 */
package app.enums;

/**
 * Lookup tables that map enum ordinals to the case indices used by switch statements.
 */
public final class EnumSwitchMaps
{
    public static final int[] $SwitchMap$app$enums$PrimaryKind;
    public static final int[] $SwitchMap$app$enums$SecondaryKind;
    public static final int[] $SwitchMap$app$enums$TertiaryKind;

    static {
        // Calling values() and discarding the result makes PrimaryKind initialize before its table
        // is filled.
        PrimaryKind.values();
        $SwitchMap$app$enums$PrimaryKind = new int[5];
        try {
            $SwitchMap$app$enums$PrimaryKind[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers follow assignment order, not ordinal: ordinal 3 gets 2 and ordinal 2
            // gets 3, while ordinals 0 and 4 keep 0.
            $SwitchMap$app$enums$PrimaryKind[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$enums$PrimaryKind[2] = 3;
        } catch (NoSuchFieldError e) {}
        SecondaryKind.values();
        $SwitchMap$app$enums$SecondaryKind = new int[6];
        try {
            $SwitchMap$app$enums$SecondaryKind[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$enums$SecondaryKind[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$enums$SecondaryKind[3] = 3;
        } catch (NoSuchFieldError e) {}
        TertiaryKind.values();
        $SwitchMap$app$enums$TertiaryKind = new int[6];
        // TertiaryKind skips ordinal 2, so ordinals 1, 3 and 4 map to 1, 2 and 3.
        try {
            $SwitchMap$app$enums$TertiaryKind[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$enums$TertiaryKind[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$enums$TertiaryKind[4] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
