/*
 * Holds five public int arrays of attribute identifiers, each named for its length: ids2 holds two
 * values and ids12 holds twelve. In every array the values are sorted in ascending order. The
 * arrays are final, but their elements can still be changed, so code reading them depends on no
 * one writing to them.
 */
package app.styleables;

public final class StyleableIds {

    public static final int[] ids2 = new int[] {
            16843173,
            16844052
    };

    public static final int[] ids3 = new int[] {
            16843173,
            16843551,
            2130903086
    };

    public static final int[] ids7 = new int[] {
            2130903432,
            2130903433,
            2130903434,
            2130903435,
            2130903436,
            2130903437,
            2130903438
    };

    public static final int[] ids10 = new int[] {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130903430,
            2130903439,
            2130903440,
            2130903441,
            2130904029
    };

    public static final int[] ids12 = new int[] {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };
}
