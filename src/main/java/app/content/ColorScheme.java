/*
 * Holds 37 immutable long values in colorSlot00 to colorSlot36 and gives them value semantics:
 * equals compares every field, hashCode folds them all, and toString prints each one after a fixed
 * label. There are two constructors and both fill the fields in the same order. The one that also
 * takes two int masks first checks that all 37 presence bits are set, and otherwise reports the
 * gaps against StatsSerializer.descriptor. The static Companion returns StatsSerializer.instance,
 * the same serializer whose descriptor that check cites. Every field is public final, so no value
 * changes after construction and instances behave well as map keys.
 */
package app.content;

import org.jetbrains.annotations.NotNull;

import app.codec.Serializable2;
import app.builder.BuilderHelper;
import app.compose.ComposeUtils;

@Serializable2
public final class ColorScheme {
    /**
     * Shared companion whose serializer() returns StatsSerializer.instance. The mask-checking
     * constructor reports missing fields against that same serializer's descriptor, so encoding
     * and the presence check refer to one serializer.
     */
    @NotNull
    public static final HeaderSerializerCompanion Companion = new HeaderSerializerCompanion();
    /**
     * Each colorSlotNN field is a public final long set once by a constructor. The numbering fixes
     * the order used by both constructors, equals, hashCode and toString. Adding or moving a field
     * therefore means updating all of them, plus the presence masks, which cover 32 + 5 = 37 bits.
     */
    public final long colorSlot00;
    public final long colorSlot01;
    public final long colorSlot02;
    public final long colorSlot03;
    public final long colorSlot04;
    public final long colorSlot05;
    public final long colorSlot06;
    public final long colorSlot07;
    public final long colorSlot08;
    public final long colorSlot09;
    public final long colorSlot10;
    public final long colorSlot11;
    public final long colorSlot12;
    public final long colorSlot13;
    public final long colorSlot14;
    public final long colorSlot15;
    public final long colorSlot16;
    public final long colorSlot17;
    public final long colorSlot18;
    public final long colorSlot19;
    public final long colorSlot20;
    public final long colorSlot21;
    public final long colorSlot22;
    public final long colorSlot23;
    public final long colorSlot24;
    public final long colorSlot25;
    public final long colorSlot26;
    public final long colorSlot27;
    public final long colorSlot28;
    public final long colorSlot29;
    public final long colorSlot30;
    public final long colorSlot31;
    public final long colorSlot32;
    public final long colorSlot33;
    public final long colorSlot34;
    public final long colorSlot35;
    /**
     * Last field: the last comparison in equals, the last term folded into hashCode, and the value
     * handed to BuilderHelper.appendAndBuild before the closing parenthesis in toString.
     */
    public final long colorSlot36;

    /**
     * Takes two presence masks ahead of the values: i must have all 32 bits set and i2 its low
     * five. Bits of i2 above bit 4 do not affect the check, so i2 = 0xFF passes just as 31 does
     * (31 & (255 ^ 31) = 0). Parameter jN lands in colorSlot(N-1), so j fills colorSlot00 and j37
     * fills colorSlot36.
     */
    public ColorScheme(int i, int i2, long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, long j13, long j14, long j15, long j16, long j17, long j18, long j19, long j20, long j21, long j22, long j23, long j24, long j25, long j26, long j27, long j28, long j29, long j30, long j31, long j32, long j33, long j34, long j35, long j36, long j37) {
        // Every field is required: all 32 bits of the first mask and the low 5 bits of the second must be set.
        if ((((-1 & (i ^ -1)) != 0 ? 1 : 0) | ((31 & (i2 ^ 31)) != 0 ? 1 : 0)) != 0) {
            // Worked case: with i = -1 and i2 = 30 (binary 11110), 31 & (30 ^ 31) = 1, which is
            // non-zero, so this call receives both masks and their expected values -1 and 31. If
            // throwMissingFields ever returns, the following throw null raises a
            // NullPointerException, so no instance is built with a missing field.
            ComposeUtils.throwMissingFields(new int[]{i, i2}, new int[]{-1, 31}, StatsSerializer.descriptor);
            throw null;
        }
        // Reached only when every presence bit is set. The assignments follow the same jN to
        // colorSlot(N-1) mapping as the plain constructor, so both constructors build equal
        // objects from the same values.
        this.colorSlot00 = j;
        this.colorSlot01 = j2;
        this.colorSlot02 = j3;
        this.colorSlot03 = j4;
        this.colorSlot04 = j5;
        this.colorSlot05 = j6;
        this.colorSlot06 = j7;
        this.colorSlot07 = j8;
        this.colorSlot08 = j9;
        this.colorSlot09 = j10;
        this.colorSlot10 = j11;
        this.colorSlot11 = j12;
        this.colorSlot12 = j13;
        this.colorSlot13 = j14;
        this.colorSlot14 = j15;
        this.colorSlot15 = j16;
        this.colorSlot16 = j17;
        this.colorSlot17 = j18;
        this.colorSlot18 = j19;
        this.colorSlot19 = j20;
        this.colorSlot20 = j21;
        this.colorSlot21 = j22;
        this.colorSlot22 = j23;
        this.colorSlot23 = j24;
        this.colorSlot24 = j25;
        this.colorSlot25 = j26;
        this.colorSlot26 = j27;
        this.colorSlot27 = j28;
        this.colorSlot28 = j29;
        this.colorSlot29 = j30;
        this.colorSlot30 = j31;
        this.colorSlot31 = j32;
        this.colorSlot32 = j33;
        this.colorSlot33 = j34;
        this.colorSlot34 = j35;
        this.colorSlot35 = j36;
        this.colorSlot36 = j37;
    }

    /**
     * Two instances are equal only when all 37 longs match exactly, bit for bit. The comparison
     * stops at the first field that differs, in colorSlot00 to colorSlot36 order. A null or
     * non-ColorScheme argument fails the instanceof test and gives false. The class is final, so
     * no subclass can make the relation asymmetric.
     */
    @Override
    public final boolean equals(Object obj) {
        // The same reference needs none of the 37 comparisons.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorScheme)) {
            return false;
        }
        ColorScheme other = (ColorScheme) obj;
        if (this.colorSlot00 != other.colorSlot00) {
            return false;
        }
        if (this.colorSlot01 != other.colorSlot01) {
            return false;
        }
        if (this.colorSlot02 != other.colorSlot02) {
            return false;
        }
        if (this.colorSlot03 != other.colorSlot03) {
            return false;
        }
        if (this.colorSlot04 != other.colorSlot04) {
            return false;
        }
        if (this.colorSlot05 != other.colorSlot05) {
            return false;
        }
        if (this.colorSlot06 != other.colorSlot06) {
            return false;
        }
        if (this.colorSlot07 != other.colorSlot07) {
            return false;
        }
        if (this.colorSlot08 != other.colorSlot08) {
            return false;
        }
        if (this.colorSlot09 != other.colorSlot09) {
            return false;
        }
        if (this.colorSlot10 != other.colorSlot10) {
            return false;
        }
        if (this.colorSlot11 != other.colorSlot11) {
            return false;
        }
        if (this.colorSlot12 != other.colorSlot12) {
            return false;
        }
        if (this.colorSlot13 != other.colorSlot13) {
            return false;
        }
        if (this.colorSlot14 != other.colorSlot14) {
            return false;
        }
        if (this.colorSlot15 != other.colorSlot15) {
            return false;
        }
        if (this.colorSlot16 != other.colorSlot16) {
            return false;
        }
        if (this.colorSlot17 != other.colorSlot17) {
            return false;
        }
        if (this.colorSlot18 != other.colorSlot18) {
            return false;
        }
        if (this.colorSlot19 != other.colorSlot19) {
            return false;
        }
        if (this.colorSlot20 != other.colorSlot20) {
            return false;
        }
        if (this.colorSlot21 != other.colorSlot21) {
            return false;
        }
        if (this.colorSlot22 != other.colorSlot22) {
            return false;
        }
        if (this.colorSlot23 != other.colorSlot23) {
            return false;
        }
        if (this.colorSlot24 != other.colorSlot24) {
            return false;
        }
        if (this.colorSlot25 != other.colorSlot25) {
            return false;
        }
        if (this.colorSlot26 != other.colorSlot26) {
            return false;
        }
        if (this.colorSlot27 != other.colorSlot27) {
            return false;
        }
        if (this.colorSlot28 != other.colorSlot28) {
            return false;
        }
        if (this.colorSlot29 != other.colorSlot29) {
            return false;
        }
        if (this.colorSlot30 != other.colorSlot30) {
            return false;
        }
        if (this.colorSlot31 != other.colorSlot31) {
            return false;
        }
        if (this.colorSlot32 != other.colorSlot32) {
            return false;
        }
        if (this.colorSlot33 != other.colorSlot33) {
            return false;
        }
        if (this.colorSlot34 != other.colorSlot34) {
            return false;
        }
        if (this.colorSlot35 != other.colorSlot35) {
            return false;
        }
        if (this.colorSlot36 != other.colorSlot36) {
            return false;
        }
        return true;
    }

    /**
     * Uses the multiply-by-31 scheme in declaration order: it starts from the folded value of
     * colorSlot00, then for each later field multiplies the running result by 31 and adds that
     * field's folded value. Java defines int overflow to wrap, so large values never throw. It
     * reads exactly the fields that equals compares, so equal instances always hash alike.
     */
    @Override
    public final int hashCode() {
        // Each long is folded to 32 bits by XOR-ing its high half into its low half, as
        // Long.hashCode does. For example, with 0x0000000100000002, v >>> 32 is 1, v ^ 1 is
        // 0x0000000100000003, and the int cast keeps 3.
        int result = (int) (this.colorSlot00 ^ (this.colorSlot00 >>> 32));
        result = result * 31 + (int) (this.colorSlot01 ^ (this.colorSlot01 >>> 32));
        result = result * 31 + (int) (this.colorSlot02 ^ (this.colorSlot02 >>> 32));
        result = result * 31 + (int) (this.colorSlot03 ^ (this.colorSlot03 >>> 32));
        result = result * 31 + (int) (this.colorSlot04 ^ (this.colorSlot04 >>> 32));
        result = result * 31 + (int) (this.colorSlot05 ^ (this.colorSlot05 >>> 32));
        result = result * 31 + (int) (this.colorSlot06 ^ (this.colorSlot06 >>> 32));
        result = result * 31 + (int) (this.colorSlot07 ^ (this.colorSlot07 >>> 32));
        result = result * 31 + (int) (this.colorSlot08 ^ (this.colorSlot08 >>> 32));
        result = result * 31 + (int) (this.colorSlot09 ^ (this.colorSlot09 >>> 32));
        result = result * 31 + (int) (this.colorSlot10 ^ (this.colorSlot10 >>> 32));
        result = result * 31 + (int) (this.colorSlot11 ^ (this.colorSlot11 >>> 32));
        result = result * 31 + (int) (this.colorSlot12 ^ (this.colorSlot12 >>> 32));
        result = result * 31 + (int) (this.colorSlot13 ^ (this.colorSlot13 >>> 32));
        result = result * 31 + (int) (this.colorSlot14 ^ (this.colorSlot14 >>> 32));
        result = result * 31 + (int) (this.colorSlot15 ^ (this.colorSlot15 >>> 32));
        result = result * 31 + (int) (this.colorSlot16 ^ (this.colorSlot16 >>> 32));
        result = result * 31 + (int) (this.colorSlot17 ^ (this.colorSlot17 >>> 32));
        result = result * 31 + (int) (this.colorSlot18 ^ (this.colorSlot18 >>> 32));
        result = result * 31 + (int) (this.colorSlot19 ^ (this.colorSlot19 >>> 32));
        result = result * 31 + (int) (this.colorSlot20 ^ (this.colorSlot20 >>> 32));
        result = result * 31 + (int) (this.colorSlot21 ^ (this.colorSlot21 >>> 32));
        result = result * 31 + (int) (this.colorSlot22 ^ (this.colorSlot22 >>> 32));
        result = result * 31 + (int) (this.colorSlot23 ^ (this.colorSlot23 >>> 32));
        result = result * 31 + (int) (this.colorSlot24 ^ (this.colorSlot24 >>> 32));
        result = result * 31 + (int) (this.colorSlot25 ^ (this.colorSlot25 >>> 32));
        result = result * 31 + (int) (this.colorSlot26 ^ (this.colorSlot26 >>> 32));
        result = result * 31 + (int) (this.colorSlot27 ^ (this.colorSlot27 >>> 32));
        result = result * 31 + (int) (this.colorSlot28 ^ (this.colorSlot28 >>> 32));
        result = result * 31 + (int) (this.colorSlot29 ^ (this.colorSlot29 >>> 32));
        result = result * 31 + (int) (this.colorSlot30 ^ (this.colorSlot30 >>> 32));
        result = result * 31 + (int) (this.colorSlot31 ^ (this.colorSlot31 >>> 32));
        result = result * 31 + (int) (this.colorSlot32 ^ (this.colorSlot32 >>> 32));
        result = result * 31 + (int) (this.colorSlot33 ^ (this.colorSlot33 >>> 32));
        result = result * 31 + (int) (this.colorSlot34 ^ (this.colorSlot34 >>> 32));
        result = result * 31 + (int) (this.colorSlot35 ^ (this.colorSlot35 >>> 32));
        return result * 31 + (int) (this.colorSlot36 ^ (this.colorSlot36 >>> 32));
    }

    /**
     * Builds a one-line form: a leading literal, then each field as label=value separated by ", ",
     * then a closing ')'. The labels are fixed literals placed in field order, so a new field
     * needs its label and value appended at the matching position.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // This first literal carries both the opening parenthesis and the label for colorSlot00,
        // so there is no separate append for '('.
        sb.append("UmmojcodnhNoefdsscbhjkRoubqyhyHrkldhOleqyejkk(fvwaslkylumQcfewldrrjSkeewgxotSkwbegFekdmuredh=");
        sb.append(this.colorSlot00);
        sb.append(", nsadiPdgccQvjvhs=");
        sb.append(this.colorSlot01);
        sb.append(", lfojbHyfyzcxSkslsxaGnvsqpicind=");
        sb.append(this.colorSlot02);
        sb.append(", mqwpktkymfjTrngjgWtyjezkyWynqkqd=");
        sb.append(this.colorSlot03);
        sb.append(", augourrGbfpvgsvukHohegxstohhrCthulrk=");
        sb.append(this.colorSlot04);
        sb.append(", zcetgruefNiujgtzlyvyeYdciywyaqoad=");
        sb.append(this.colorSlot05);
        sb.append(", hxwackcetcblVurvjTrlamrKvkrfojg=");
        sb.append(this.colorSlot06);
        sb.append(", nmnlcmriNwxmkLmwzgakmUlzbk=");
        sb.append(this.colorSlot07);
        sb.append(", tvbfpPzctjcdlwwbLzshgctgdkztYkjetvfagm=");
        sb.append(this.colorSlot08);
        sb.append(", mxfhqsxwkzgoKikvmgsxTnttmvxyedpvAilwehtfauuHedpfqdaixnp=");
        sb.append(this.colorSlot09);
        sb.append(", evsfigwxHdxupuEmtxxyxv=");
        sb.append(this.colorSlot10);
        sb.append(", pjmxnBnlpmqzoshpOryunxoetkcd=");
        sb.append(this.colorSlot11);
        sb.append(", bjxxtclalxmAcuyonSlhyfmhozbNwgnrw=");
        sb.append(this.colorSlot12);
        sb.append(", pciohczllQmwpujynhdDvonjlpxwla=");
        sb.append(this.colorSlot13);
        sb.append(", jiyacokbqcSkpvngbbTbyyzMqhtafvmmw=");
        sb.append(this.colorSlot14);
        sb.append(", rcdhpcpiYtvardhUxmgxlsibq=");
        sb.append(this.colorSlot15);
        sb.append(", gmbdsnebswuPagjpdpfnzcwUsegnRxpsb=");
        sb.append(this.colorSlot16);
        sb.append(", yzgrilfAffqhavlxUxyijm=");
        sb.append(this.colorSlot17);
        sb.append(", tovkuikxzCfwhkzcxfwLuqsyPxsmzjfhpHasohnvgia=");
        sb.append(this.colorSlot18);
        sb.append(", qvvgzoshcLtbhteBsgoxdftvlsb=");
        sb.append(this.colorSlot19);
        sb.append(", zzxyfnibrxYlvhljhkHgsogexfrh=");
        sb.append(this.colorSlot20);
        sb.append(", svkraHbriuwwfyliGsjxxMupmsa=");
        sb.append(this.colorSlot21);
        sb.append(", oikauuwjyjdGihskctQmzzgmzzbbEqcpr=");
        sb.append(this.colorSlot22);
        sb.append(", wxqysPowkhvnmnKkewswkgvha=");
        sb.append(this.colorSlot23);
        sb.append(", pzzegvciaaIfbxirdMbflbbwfrpnwMnbegigstraHihcukhx=");
        sb.append(this.colorSlot24);
        sb.append(", gqhghbxzgzsTihvpygtDaphwzkCvniprni=");
        sb.append(this.colorSlot25);
        sb.append(", mejhonjajhqTztwzqnKgfmvgtieqdWqfbb=");
        sb.append(this.colorSlot26);
        sb.append(", kqlacyimBbvsexhujoeAlsqs=");
        sb.append(this.colorSlot27);
        sb.append(", zyooseqXsspvfvjaztmJlivrooepVakljmxYzwdwlosbzj=");
        sb.append(this.colorSlot28);
        sb.append(", ndzrnfyeabBgouyremlbrqEwgbbwdpmdyXihzxPumfppp=");
        sb.append(this.colorSlot29);
        sb.append(", qittgvshuphMxceaqwdwntfRoxwmcmoUibuhzgqdbXsycmzbswmaa=");
        sb.append(this.colorSlot30);
        sb.append(", gmxewcuGwpmufwxKidycDrctom=");
        sb.append(this.colorSlot31);
        sb.append(", hutnnhfxtBiplgzmyMlnzuacsdcnDpnwelbwce=");
        sb.append(this.colorSlot32);
        sb.append(", shbhvtvcxtaSsngvpbwBraqftootArsfdrhjueft=");
        sb.append(this.colorSlot33);
        sb.append(", gixdnrseidlQtdcuiJtonwxdfothhJgbqyd=");
        sb.append(this.colorSlot34);
        sb.append(", xbltskxpwcZbayqphSgvyjgn=");
        sb.append(this.colorSlot35);
        sb.append(", siphfqgdopojNgdqxaehmlPxmxrgan=");
        // The last value and the closing ')' go through BuilderHelper.appendAndBuild, and its
        // String result is what toString returns.
        return BuilderHelper.appendAndBuild(sb, this.colorSlot36, ')');
    }

    /**
     * Plain constructor with no presence check: it accepts any 37 longs, zero and negative values
     * included, and fills colorSlot00 to colorSlot36 from j to j37 in order. Only the mask
     * constructor reports missing fields.
     */
    public ColorScheme(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, long j13, long j14, long j15, long j16, long j17, long j18, long j19, long j20, long j21, long j22, long j23, long j24, long j25, long j26, long j27, long j28, long j29, long j30, long j31, long j32, long j33, long j34, long j35, long j36, long j37) {
        this.colorSlot00 = j;
        this.colorSlot01 = j2;
        this.colorSlot02 = j3;
        this.colorSlot03 = j4;
        this.colorSlot04 = j5;
        this.colorSlot05 = j6;
        this.colorSlot06 = j7;
        this.colorSlot07 = j8;
        this.colorSlot08 = j9;
        this.colorSlot09 = j10;
        this.colorSlot10 = j11;
        this.colorSlot11 = j12;
        this.colorSlot12 = j13;
        this.colorSlot13 = j14;
        this.colorSlot14 = j15;
        this.colorSlot15 = j16;
        this.colorSlot16 = j17;
        this.colorSlot17 = j18;
        this.colorSlot18 = j19;
        this.colorSlot19 = j20;
        this.colorSlot20 = j21;
        this.colorSlot21 = j22;
        this.colorSlot22 = j23;
        this.colorSlot23 = j24;
        this.colorSlot24 = j25;
        this.colorSlot25 = j26;
        this.colorSlot26 = j27;
        this.colorSlot27 = j28;
        this.colorSlot28 = j29;
        this.colorSlot29 = j30;
        this.colorSlot30 = j31;
        this.colorSlot31 = j32;
        this.colorSlot32 = j33;
        this.colorSlot33 = j34;
        this.colorSlot34 = j35;
        this.colorSlot35 = j36;
        this.colorSlot36 = j37;
    }
}
