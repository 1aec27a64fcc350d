/*
 * Converts between packed ARGB ints and CAM16 appearance values with their CAM16-UCS coordinates.
 * fromArgb runs the forward model with ViewingConditions.DEFAULT: it linearizes and matrix-maps
 * the channels to cone responses, then discounts and compresses them into hue, chroma, lightness
 * and the UCS values. fromJch fills the same six fields from lightness, chroma and hue alone.
 * toXyz$ui_graphics_release runs the model backwards under caller-given conditions to an ARGB int,
 * and transformPoint reads the six fields as affine parameters.
 */
package app.color.cam16;

import android.graphics.Color;

import base.AppServices;

/**
 * Both factories store J* = 1.7J/(1 + 0.007J) in brightness and the UCS a* and b* in colorfulness
 * and saturation, following the constructor order of hue, chroma, lightness, brightness,
 * colorfulness, saturation.
 */
public final class Cam16Color {
    public float brightness;
    public float chroma;
    public float colorfulness;
    public float hue;
    public float lightness;
    public float saturation;

    public Cam16Color(float hue, float chroma, float lightness, float brightness, float colorfulness, float saturation) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.colorfulness = colorfulness;
        this.saturation = saturation;
    }

    public static Cam16Color fromArgb(int i) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        float red = AppServices.linearized(Color.red(i));
        float green = AppServices.linearized(Color.green(i));
        float blue = AppServices.linearized(Color.blue(i));
        // Each matrix row is dotted with the three inputs, giving X, Y, Z here and the cone
        // responses in the next block.
        float[][] rgbToXyz = AppServices.srgbToXyz;
        float[] xRow = rgbToXyz[0];
        float xRed = xRow[0] * red;
        float xRedGreen = xRow[1] * green + xRed;
        float x = xRow[2] * blue + xRedGreen;
        float[] yRow = rgbToXyz[1];
        float yRed = yRow[0] * red;
        float yRedGreen = yRow[1] * green + yRed;
        float y = yRow[2] * blue + yRedGreen;
        float[] zRow = rgbToXyz[2];
        float zRed = red * zRow[0];
        float zRedGreen = green * zRow[1] + zRed;
        float z = blue * zRow[2] + zRedGreen;
        float[][] xyzToCone = AppServices.xyzToCam16Rgb;
        float[] rRow = xyzToCone[0];
        float rX = rRow[0] * x;
        float rXY = rRow[1] * y + rX;
        float rC = rRow[2] * z + rXY;
        float[] gRow = xyzToCone[1];
        float gX = gRow[0] * x;
        float gXY = gRow[1] * y + gX;
        float gC = gRow[2] * z + gXY;
        float[] bRow = xyzToCone[2];
        float bX = x * bRow[0];
        float bXY = y * bRow[1] + bX;
        float bC = z * bRow[2] + bXY;
        float[] rgbDiscount = conditions.rgbDiscount;
        float rD = rgbDiscount[0] * rC;
        float gD = rgbDiscount[1] * gC;
        float bD = rgbDiscount[2] * bC;
        float absRD = Math.abs(rD);
        float adaptation = conditions.luminanceAdaptation;
        // Compression is F = (|c|·FL/100)^0.42, then 400·F/(F + 27.13) with the sign restored, so
        // magnitudes stay below 400; F = 27.13 gives 200.
        float rAF = (float) Math.pow(absRD * adaptation / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * adaptation / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * adaptation / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        double bAWide = bA;
        // Opponent axes are a = (11R − 12G + B)/11 and b = (R + G − 2B)/9. u feeds the chroma
        // denominator, and p2 = (40R + 20G + B)/20 is the achromatic signal.
        float redGreen = (float) (gA * -12.0 + rA * 11.0 + bAWide) / 11.0F;
        float yellowBlue = (float) (rA + gA - bAWide * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
        // atan2 gives −180..180 degrees and the branch moves negatives into 0..360, so −90 becomes
        // 270.
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // A = p2·backgroundFactor and J = 100·(A/Aw)^(z·surround), so A equal to achromaticWhite
        // gives J = 100.
        float ac = p2 * conditions.backgroundFactor;
        float aw = conditions.achromaticWhite;
        float exponentZ = conditions.exponentZ;
        float surround = conditions.surroundFactor;
        float lightness = (float) Math.pow(ac / aw, exponentZ * surround) * 100.0F;
        Math.sqrt(lightness / 100.0F);
        float awPlusFour = aw + 4.0F;
        // The eccentricity (cos(h + 2) + 3.8)/4 is scaled by 50000/13 and the surround factors,
        // then multiplied by the opponent magnitude over u + 0.305. Adding 360 below 20.14 degrees
        // leaves the cosine unchanged.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.chromaticSurround * conditions.chromaticFactor * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (u + 0.305F);
        // C = sqrt(J/100)·t^0.9·(1.64 − 0.29^n)^0.73, so J = 0 forces chroma to 0 for any hue.
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.backgroundRatio), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = (float) Math.sqrt(lightness / 100.0) * alpha;
        float m = conditions.luminanceAdaptationRoot * chroma;
        Math.sqrt(alpha * surround / awPlusFour);
        // M* = ln(1 + 0.0228M)/0.0228 compresses M for a* = M*·cos h and b* = M*·sin h.
        float mStar = (float) Math.log(m * 0.0228F + 1.0F) * 43.85965F;
        double hueRadiansWide = hueRadians;
        float aStar = (float) Math.cos(hueRadiansWide) * mStar;
        float bStar = mStar * (float) Math.sin(hueRadiansWide);
        // For J = 50 the fourth argument is 85/1.35 ≈ 62.96.
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }

    /**
     * Uses the same M, M* and J* steps as fromArgb without any RGB round trip. Hue is not wrapped
     * and no input is clamped.
     */
    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        float surround = conditions.surroundFactor;
        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float awPlusFour = conditions.achromaticWhite + 4.0F;
        float m = conditions.luminanceAdaptationRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * conditions.surroundFactor / awPlusFour);
        float mStar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float aStar = mStar * (float) Math.cos(hueRadians);
        float bStar = mStar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }

    /**
     * Writes the result back into point[0] and point[1], so point needs at least two elements.
     */
    public void transformPoint(float x, float y, int width, int height, float[] point) {
        float pointX = point[0];
        float pointY = point[1];
        float scaledX = (x - 0.5F) * 2.0F;
        float scaledY = (y - 0.5F) * 2.0F;
        // x and y are first rescaled from 0..1 to −1..1. Translation then uses lightness and
        // brightness, and scaling uses hue and chroma, so x = y = 0.5 yields point plus
        // (lightness, brightness).
        float offsetX = pointX + lightness;
        float offsetY = pointY + this.brightness;
        float shiftedX = hue * scaledX + offsetX;
        float shiftedY = chroma * scaledY + offsetY;
        float angle = (float) Math.toRadians(this.saturation);
        float scale = (float) Math.toRadians(colorfulness);
        double angleWide = angle;
        double sinTerm = Math.sin(angleWide) * (-width * scaledX);
        double heightTerm = height * scaledY;
        // The rotated offset is (−w·sx·sin θ − h·sy·cos θ, w·sx·cos θ − h·sy·sin θ) times scale. θ
        // comes from saturation, scale from colorfulness in radians, and θ = 0 gives (−h·sy,
        // w·sx).
        float resultX = (float) (sinTerm - Math.cos(angleWide) * heightTerm) * scale + shiftedX;
        float resultY = scale * (float) (Math.cos(angleWide) * (width * scaledX) - Math.sin(angleWide) * heightTerm) + shiftedY;
        point[0] = resultX;
        point[1] = resultY;
    }

    public int toXyz$ui_graphics_release(ViewingConditions conditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        double lightnessWide;
        float chromaRatio;
        // If chroma or lightness is zero, the ratio is set to 0 instead of dividing by sqrt(0).
        // That makes t and gamma 0, so the result is achromatic.
        if (chroma != 0.0 && (lightnessWide = lightness) != 0.0) {
            chromaRatio = chroma / (float) Math.sqrt(lightnessWide / 100.0);
        } else {
            chromaRatio = 0.0F;
        }
        float t = (float) Math.pow(chromaRatio / Math.pow(1.64 - Math.pow(0.29, conditions.backgroundRatio), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // This inverts the lightness step: A = Aw·(J/100)^(1/(surround·z)), then p2 =
        // A/backgroundFactor.
        float root = (float) Math.pow(lightness / 100.0, 1.0 / conditions.surroundFactor / conditions.exponentZ);
        float ac = conditions.achromaticWhite * root;
        float p1 = eHue * 3846.1538F * conditions.chromaticSurround * conditions.chromaticFactor;
        float p2 = ac / conditions.backgroundFactor;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // gamma is the opponent magnitude solved from p2, t and hue. The 1403 denominators below
        // solve the forward opponent equations back to three adapted responses.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float redGreen = hCos * gamma;
        float yellowBlue = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        float rA = (288.0F * yellowBlue + (451.0F * redGreen + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * redGreen - 261.0F * yellowBlue) / 1403.0F;
        float bA = (p2Scaled - redGreen * 220.0F - yellowBlue * 6300.0F) / 1403.0F;
        // This inverts the compression: F = 27.13|c|/(400 − |c|), floored at 0, raised to 1/0.42,
        // then scaled by 100/FL with the sign restored. A response of 200 gives F = 27.13.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        float adaptationScale = 100.0F / conditions.luminanceAdaptation;
        float rC = signum * adaptationScale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * adaptationScale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * adaptationScale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbDiscount = conditions.rgbDiscount;
        float rF = rC / rgbDiscount[0];
        float gF = gC / rgbDiscount[1];
        float bF = bC / rgbDiscount[2];
        float[][] coneToXyz = AppServices.cam16RgbToXyz;
        float[] xRow = coneToXyz[0];
        float xR = xRow[0] * rF;
        float xRG = xRow[1] * gF + xR;
        float x = xRow[2] * bF + xRG;
        float[] yRow = coneToXyz[1];
        float yR = yRow[0] * rF;
        float yRG = yRow[1] * gF + yR;
        float y = yRow[2] * bF + yRG;
        float[] zRow = coneToXyz[2];
        float zR = rF * zRow[0];
        float zRG = gF * zRow[1] + zR;
        return colors.ColorMath.argbFromXyz(x, y, bF * zRow[2] + zRG);
    }
}
