// Stand-in for the game's 3D vector.
package net.minecraft;

public class class_243 {

    /**
     * Private here, while the game's vector has public coordinate fields.
     */
    private final double x;
    private final double y;
    private final double z;

    public class_243(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_1025(class_243 other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }
}
