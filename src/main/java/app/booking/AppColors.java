/*
 * Fixes the app's color and spacing values once, when the class is first initialized, and never
 * changes them. Colors are Compose color values held as longs. A small set of base colors is built
 * from literals, and the remaining color fields are aliases that copy a base or the previous
 * alias, so each alias chain ends at one base value. blue and coral come from field initializers,
 * and every other field gets its single assignment in the static block. The statement order in
 * that block is what lets each alias read a value that is already set.
 */
package app.booking;

// Theme colors (ARGB) and spacing values; many entries alias earlier ones.
public abstract class AppColors {
    /**
     * Java runs static field initializers and static blocks in source order, so blue and coral are
     * already set when the static block below copies them into blueAlias1 and coralAlias1.
     */
    public static final long blue = androidx.compose.ui.graphics.ColorKt.Color(4278203561L);
    public static final long coral = androidx.compose.ui.graphics.ColorKt.Color(4294926181L);
    /**
     * Each field from here down is a blank final with exactly one assignment in the static block.
     * Definite-assignment checking rejects any alias line that reads its source before the source
     * is assigned, so reordering the block can stop it compiling.
     */
    public static final long lightGray;
    public static final long green;
    public static final long red;
    public static final long offWhite;
    public static final long darkGray;
    public static final long navy;
    public static final long silver;
    public static final long paleBlue;
    public static final long gray;
    public static final long azure;
    public static final long skyBlue;
    /**
     * grayAlias1 through grayAlias20 form one chain: grayAlias1 copies gray and each later
     * grayAlias copies the one numbered before it, so all twenty hold the same long as gray.
     */
    public static final long grayAlias1;
    public static final long silverAlias1;
    public static final long neutral;
    /**
     * Chains of the same kind exist for azure (three aliases), blue (six), coral (six), red
     * (four), silver, skyBlue and offWhite (two each) and green (one), and the last alias in each
     * equals its base.
     */
    public static final long azureAlias1;
    public static final long blueAlias1;
    public static final long coralAlias1;
    public static final long greenAlias1;
    public static final long redAlias1;
    public static final long coralAlias2;
    public static final long redAlias2;
    /**
     * neutralAlias1 through neutralAlias10 each copy the previous one, starting from neutral.
     */
    public static final long neutralAlias1;
    /**
     * Spacing fields are floats assigned from int literals in the static block, so spacing1 is
     * 1.0f and spacing16 is 16.0f. spacing4Alias1 and spacing4Alias2 copy spacing4 and both end at
     * 4.0f.
     */
    public static final float spacing4;
    public static final float spacing4Alias1;
    public static final float spacing1;
    public static final float spacing4Alias2;
    public static final float spacing8;
    public static final float spacing12;
    public static final float spacing16;
    public static final float spacing6;
    /**
     * darkGrayAlias1 through darkGrayAlias25 is the longest chain. It starts from darkGrayValue, a
     * local copy of darkGray, so all twenty-five equal darkGray.
     */
    public static final long darkGrayAlias1;
    public static final long neutralAlias2;
    public static final long darkGrayAlias2;
    public static final long coralAlias3;
    public static final long darkGrayAlias3;
    public static final long redAlias3;
    public static final long grayAlias2;
    public static final long silverAlias2;
    public static final long blueAlias2;
    public static final long darkGrayAlias4;
    public static final long neutralAlias3;
    public static final long blueAlias3;
    public static final long neutralAlias4;
    public static final long blueAlias4;
    public static final long darkGrayAlias5;
    public static final long contrast;
    public static final long darkGrayAlias6;
    public static final long blueAlias5;
    public static final long grayAlias3;
    public static final long skyBlueAlias1;
    public static final long grayAlias4;
    public static final long skyBlueAlias2;
    public static final long darkGrayAlias7;
    public static final long grayAlias5;
    public static final long darkGrayAlias8;
    public static final long grayAlias6;
    public static final long offWhiteAlias1;
    public static final long darkGrayAlias9;
    public static final long highlight;
    public static final long accent;
    public static final long darkGrayAlias10;
    public static final long darkGrayAlias11;
    public static final long darkGrayAlias12;
    public static final long grayAlias7;
    public static final long darkGrayAlias13;
    public static final long grayAlias8;
    public static final long grayAlias9;
    public static final long darkGrayAlias14;
    public static final long grayAlias10;
    public static final long coralAlias4;
    public static final long grayAlias11;
    public static final long darkGrayAlias15;
    public static final long darkGrayAlias16;
    public static final long azureAlias2;
    public static final long darkGrayAlias17;
    public static final long darkGrayAlias18;
    public static final long grayAlias12;
    public static final long neutralAlias5;
    public static final long grayAlias13;
    public static final long darkGrayAlias19;
    public static final long neutralAlias6;
    public static final long darkGrayAlias20;
    public static final long grayAlias14;
    public static final long accentAlias1;
    public static final long blueAlias6;
    public static final long neutralAlias7;
    public static final long coralAlias5;
    public static final long redAlias4;
    public static final long neutralAlias8;
    public static final long accentAlias2;
    public static final long offWhiteAlias2;
    public static final long darkGrayAlias21;
    public static final long grayAlias15;
    public static final long neutralAlias9;
    public static final long darkGrayAlias22;
    public static final long grayAlias16;
    public static final long darkGrayAlias23;
    public static final long grayAlias17;
    public static final long grayAlias18;
    public static final long grayAlias19;
    public static final long neutralAlias10;
    public static final long darkGrayAlias24;
    public static final long grayAlias20;
    public static final long darkGrayAlias25;
    public static final long coralAlias6;
    public static final long azureAlias3;

    static {
        // skyBlueTone, azureTone and grayTone keep their values in locals until skyBlue, azure and
        // gray are assigned further down the block.
        long skyBlueTone = androidx.compose.ui.graphics.ColorKt.Color(4284190437L);
        lightGray = androidx.compose.ui.graphics.ColorKt.Color(4292335575L);
        green = androidx.compose.ui.graphics.ColorKt.Color(4283216968L);
        androidx.compose.ui.graphics.ColorKt.Color(4294953791L);
        red = androidx.compose.ui.graphics.ColorKt.Color(4292354080L);
        long azureTone = androidx.compose.ui.graphics.ColorKt.Color(4278220497L);
        offWhite = androidx.compose.ui.graphics.ColorKt.Color(4294835709L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4294507519L);
        darkGray = androidx.compose.ui.graphics.ColorKt.Color(4280624421L);
        // offWhiteValue copies offWhite as soon as it is set, and offWhiteAlias1 later takes this
        // local, so it holds the same long as offWhite.
        long offWhiteValue = offWhite;
        long grayTone = androidx.compose.ui.graphics.ColorKt.Color(4285624689L);
        androidx.compose.ui.graphics.ColorKt.Color(4289440683L);
        androidx.compose.ui.graphics.ColorKt.Color(4293454056L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4292401368L);
        androidx.compose.ui.graphics.ColorKt.Color(4289374890L);
        navy = androidx.compose.ui.graphics.ColorKt.Color(4278200465L);
        // darkGrayAlias1 reads this local, so it has to be taken after darkGray is assigned;
        // reading darkGray any earlier would not compile.
        long darkGrayValue = darkGray;
        long roseTone = androidx.compose.ui.graphics.ColorKt.Color(4292560216L);
        androidx.compose.ui.graphics.ColorKt.Color(4281493195L);
        silver = androidx.compose.ui.graphics.ColorKt.Color(4289045925L);
        androidx.compose.ui.graphics.ColorKt.Color(4294947328L);
        androidx.compose.ui.graphics.ColorKt.Color(4294828241L);
        androidx.compose.ui.graphics.ColorKt.Color(4291490300L);
        androidx.compose.ui.graphics.ColorKt.Color(4293848814L);
        paleBlue = androidx.compose.ui.graphics.ColorKt.Color(4291354362L);
        androidx.compose.ui.graphics.ColorKt.Color(4294961631L);
        androidx.compose.ui.graphics.ColorKt.Color(4294572537L);
        // The base fields gray, azure and skyBlue are assigned before any alias line, because
        // grayAlias1, azureAlias1 and skyBlueAlias1 read them.
        gray = grayTone;
        azure = azureTone;
        skyBlue = skyBlueTone;
        grayAlias1 = gray;
        silverAlias1 = silver;
        // neutral, contrast, highlight and accent are Compose's White, DarkGray, Transparent and Black.
        neutral = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
        azureAlias1 = azure;
        blueAlias1 = blue;
        coralAlias1 = coral;
        greenAlias1 = green;
        redAlias1 = red;
        // One chain step as an example: coralAlias2 reads coralAlias1, which the line above set
        // from coral, so coralAlias2 equals coral's field-initializer value.
        coralAlias2 = coralAlias1;
        redAlias2 = redAlias1;
        neutralAlias1 = neutral;
        // The int literal 4 widens to 4.0f here. spacing4Alias1 and spacing4Alias2 read it
        // afterwards, so their lines must stay below this one.
        spacing4 = 4;
        spacing4Alias1 = spacing4;
        spacing1 = 1;
        spacing4Alias2 = spacing4Alias1;
        spacing8 = 8;
        spacing12 = 12;
        spacing16 = 16;
        spacing6 = 6;
        // From here the darkGray chain advances one link at a time, interleaved with other chains.
        // The interleaving does not change any value, because each link reads only the link just
        // before it in its own chain.
        darkGrayAlias1 = darkGrayValue;
        neutralAlias2 = neutralAlias1;
        darkGrayAlias2 = darkGrayAlias1;
        coralAlias3 = coralAlias2;
        darkGrayAlias3 = darkGrayAlias2;
        redAlias3 = redAlias2;
        grayAlias2 = grayAlias1;
        silverAlias2 = silverAlias1;
        blueAlias2 = blueAlias1;
        darkGrayAlias4 = darkGrayAlias3;
        neutralAlias3 = neutralAlias2;
        blueAlias3 = blueAlias2;
        neutralAlias4 = neutralAlias3;
        blueAlias4 = blueAlias3;
        darkGrayAlias5 = darkGrayAlias4;
        contrast = androidx.compose.ui.graphics.ColorKt.Color(0xFF444444L);
        darkGrayAlias6 = darkGrayAlias5;
        blueAlias5 = blueAlias4;
        androidx.compose.ui.graphics.ColorKt.Color(4294964146L);
        grayAlias3 = grayAlias2;
        androidx.compose.ui.graphics.ColorKt.Color(1073741824);
        skyBlueAlias1 = skyBlue;
        grayAlias4 = grayAlias3;
        skyBlueAlias2 = skyBlueAlias1;
        darkGrayAlias7 = darkGrayAlias6;
        grayAlias5 = grayAlias4;
        darkGrayAlias8 = darkGrayAlias7;
        grayAlias6 = grayAlias5;
        offWhiteAlias1 = offWhiteValue;
        darkGrayAlias9 = darkGrayAlias8;
        highlight = androidx.compose.ui.graphics.ColorKt.Color(0x00000000L);
        accent = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
        darkGrayAlias10 = darkGrayAlias9;
        darkGrayAlias11 = darkGrayAlias10;
        darkGrayAlias12 = darkGrayAlias11;
        grayAlias7 = grayAlias6;
        darkGrayAlias13 = darkGrayAlias12;
        grayAlias8 = grayAlias7;
        grayAlias9 = grayAlias8;
        darkGrayAlias14 = darkGrayAlias13;
        grayAlias10 = grayAlias9;
        coralAlias4 = coralAlias3;
        grayAlias11 = grayAlias10;
        darkGrayAlias15 = darkGrayAlias14;
        darkGrayAlias16 = darkGrayAlias15;
        azureAlias2 = azureAlias1;
        darkGrayAlias17 = darkGrayAlias16;
        darkGrayAlias18 = darkGrayAlias17;
        grayAlias12 = grayAlias11;
        neutralAlias5 = neutralAlias4;
        grayAlias13 = grayAlias12;
        darkGrayAlias19 = darkGrayAlias18;
        neutralAlias6 = neutralAlias5;
        darkGrayAlias20 = darkGrayAlias19;
        grayAlias14 = grayAlias13;
        // accentAlias1 and accentAlias2 both end at accent, which is Black.
        accentAlias1 = accent;
        blueAlias6 = blueAlias5;
        neutralAlias7 = neutralAlias6;
        coralAlias5 = coralAlias4;
        redAlias4 = redAlias3;
        neutralAlias8 = neutralAlias7;
        accentAlias2 = accentAlias1;
        offWhiteAlias2 = offWhiteAlias1;
        darkGrayAlias21 = darkGrayAlias20;
        grayAlias15 = grayAlias14;
        neutralAlias9 = neutralAlias8;
        darkGrayAlias22 = darkGrayAlias21;
        grayAlias16 = grayAlias15;
        darkGrayAlias23 = darkGrayAlias22;
        grayAlias17 = grayAlias16;
        grayAlias18 = grayAlias17;
        grayAlias19 = grayAlias18;
        neutralAlias10 = neutralAlias9;
        darkGrayAlias24 = darkGrayAlias23;
        grayAlias20 = grayAlias19;
        androidx.compose.ui.graphics.ColorKt.Color(4293059298L);
        androidx.compose.ui.graphics.ColorKt.Color(4294961920L);
        androidx.compose.ui.graphics.ColorKt.Color(1308612608);
        androidx.compose.ui.graphics.ColorKt.Color(4294452774L);
        androidx.compose.ui.graphics.ColorKt.Color(4279242768L);
        androidx.compose.ui.graphics.ColorKt.Color(4288848546L);
        androidx.compose.ui.graphics.ColorKt.Color(4293059298L);
        darkGrayAlias25 = darkGrayAlias24;
        coralAlias6 = coralAlias5;
        androidx.compose.ui.graphics.ColorKt.Color(4289292566L);
        androidx.compose.ui.graphics.ColorKt.Color(4282591237L);
        // azureAlias3 is the last field assigned. It copies azureAlias2, which copies azureAlias1
        // and so azure, so it equals azureTone.
        azureAlias3 = azureAlias2;
    }
}
