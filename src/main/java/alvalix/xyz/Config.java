/*
 * Stores the TNT detection radius and its square as shared static state, starting at 5 blocks.
 */
package alvalix.xyz;

import net.minecraft.class_3532;

public class Config {

    private static double detectionDistance = 5.0;

    public static double detectionDistanceSquared = detectionDistance * detectionDistance;

    public static double getDetectionDistance() {
        return detectionDistance;
    }

    public static void setDetectionDistance(double distance) {
        detectionDistance = class_3532.method_15350(distance, 0.0, 20.0);

        // Recomputed on each set, so the square always matches the clamped radius.
        detectionDistanceSquared = detectionDistance * detectionDistance;
    }
}
