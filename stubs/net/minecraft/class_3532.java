// Stand-in for the game's math helper.
package net.minecraft;

public class class_3532 {

    public static double method_15350(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    public static double method_16436(double delta, double start, double end) {
        return start + delta * (end - start);
    }
}
