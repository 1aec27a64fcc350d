package app.ui.attrs;

/**
 * Ids stay in ascending order, and a value's position is its index into the styled-attribute
 * result.
 */
public abstract class StyleAttrs {

    // Styleable attribute ids: framework attributes first, then the app's own.
    public static final int[] attrIds = {
            16842948,
            16842987,
            16842993,
            2130969057,
            2130969058,
            2130969059,
            2130969060,
            2130969061,
            2130969218,
            2130969532,
            2130969593,
            2130969608,
    };
}
