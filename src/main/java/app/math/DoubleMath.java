/*
 * Bit-level helpers on doubles. getSignificand exposes the binary significand, which
 * isMathematicalInteger and isPowerOfTwo inspect, and log2 combines Math.getExponent with
 * isPowerOfTwo to round the base-2 logarithm by a RoundingMode.
 */
package app.math;

import java.math.RoundingMode;

public abstract class DoubleMath {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0);
    }

    /**
     * The 52 stored fraction bits with the implicit leading bit of a normal value; a subnormal
     * value has no implicit bit and is shifted one place instead.
     */
    static long getSignificand(double x) {
        long bits = Double.doubleToRawLongBits(x) & 4503599627370495L;
        return Math.getExponent(x) == -1023 ? bits << 1 : bits | 4503599627370496L;
    }

    public static boolean isMathematicalInteger(double x) {
        if (!Double.isFinite(x)) {
            return false;
        }
        // Counts significand bits below the leading one and requires the exponent to cover them:
        // 3.0 has one such bit and exponent 1, so it is true; 1.5 has one and exponent 0, so it is
        // false.
        return x == 0.0d || 52 - Long.numberOfTrailingZeros(getSignificand(x)) <= Math.getExponent(x);
    }

    public static boolean isPowerOfTwo(double x) {
        if (!(x > 0.0d && Double.isFinite(x))) {
            return false;
        }
        long significand = getSignificand(x);
        // True when exactly one significand bit is set, e.g. for 8.0 but not for 6.0.
        return ((significand - 1) & significand) == 0;
    }

    public static int log2(double x, RoundingMode mode) {
        boolean roundUp = false;
        if (!(x > 0.0d && Double.isFinite(x))) {
            throw new IllegalArgumentException("x must be positive and finite");
        }
        int exponent = Math.getExponent(x);
        if (Math.getExponent(x) < -1022) {
            // Subnormal values are scaled by 2^52 into the normal range first.
            return log2(x * 4.503599627370496E15d, mode) - 52;
        }
        // exponent is the floor of log2 x. DOWN and UP round toward and away from zero, so for 0.3
        // (exponent -2) DOWN gives -1, and for 5.0 (exponent 2) UP gives 3.
        switch (mode) {
            case UNNECESSARY:
                if (!isPowerOfTwo(x)) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                break;
            case FLOOR:
                break;
            case CEILING:
                roundUp = !isPowerOfTwo(x);
                break;
            case DOWN:
                roundUp = (exponent < 0) & (!isPowerOfTwo(x));
                break;
            case UP:
                roundUp = (exponent >= 0) & (!isPowerOfTwo(x));
                break;
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN:
                double longBitsToDouble = Double.longBitsToDouble(4607182418800017408L | (Double.doubleToRawLongBits(x) & 4503599627370495L));
                roundUp = longBitsToDouble * longBitsToDouble > 2.0d;
                break;
            default:
                throw new AssertionError();
        }
        return roundUp ? exponent + 1 : exponent;
    }
}
