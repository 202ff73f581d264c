// Stand-in for the game's matrix stack, for 2D translate and scale.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {

    /** Each entry is translate x, translate y, scale x, scale y. */
    private final Deque<double[]> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new double[] {0.0, 0.0, 1.0, 1.0});
    }

    public void method_22903() {
        stack.push(stack.peek().clone());
    }

    public void method_22909() {
        stack.pop();
    }

    public void method_22904(double x, double y, double z) {
        double[] top = stack.peek();
        top[0] += x * top[2];
        top[1] += y * top[3];
    }

    public void method_22905(float x, float y, float z) {
        double[] top = stack.peek();
        top[2] *= x;
        top[3] *= y;
    }

    String point(int x, int y) {
        double[] top = stack.peek();
        return Math.round(x * top[2] + top[0]) + " " + Math.round(y * top[3] + top[1]);
    }
}
