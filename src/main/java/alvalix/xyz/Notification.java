/*
 * Holds one on-screen TNT warning: its text, the wall-clock explosion time and the entity id it
 * belongs to, plus animation state. The manager calls both update methods on each render pass. The
 * horizontal update slides the card in from beyond the right edge with a slight overshoot while
 * scaling it up, then slides it back out after markForRemoval. Position fields use -1 as an unset
 * marker that the first update replaces.
 */
package alvalix.xyz;

import net.minecraft.class_310;
import net.minecraft.class_3532;

public class Notification {

    public final String title;
    public final String distanceText;
    public final long explosionTimeMs;
    public final int tntEntityId;

    public double currentX;
    public double currentY;
    public double targetY;
    private double targetX;

    public double currentScale;

    public boolean markedForRemoval = false;
    private long removalTime = 0L;
    private final long startTime;

    public Notification(String title, String distanceText, long explosionTimeMs, int tntEntityId) {
        this.title = title;
        this.distanceText = distanceText;
        this.explosionTimeMs = explosionTimeMs;
        this.tntEntityId = tntEntityId;
        this.startTime = System.currentTimeMillis();
        int screenWidth = class_310.method_1551().method_22683().method_4486();
        this.currentX = screenWidth + 50.0;
        // -1 means unset. The first horizontal update latches the target, and targets passed in on
        // later calls are ignored.
        this.targetX = -1;
        this.currentY = -1;
        this.targetY = -1;
        this.currentScale = 0.0;
    }

    public long getAge() {
        return System.currentTimeMillis() - startTime;
    }

    public long getRemovalAge() {
        if (!markedForRemoval) return 0;
        return System.currentTimeMillis() - removalTime;
    }

    public boolean isExpired() {
        return !markedForRemoval && System.currentTimeMillis() >= explosionTimeMs;
    }

    public double getRemainingSeconds() {
        double remainingMs = explosionTimeMs - System.currentTimeMillis();
        // Clamped so that an explosion time already in the past reads 0.0 rather than a negative
        // number.
        return Math.max(0.0, remainingMs / 1000.0);
    }

    public void markForRemoval() {
        if (markedForRemoval) return;
        markedForRemoval = true;
        removalTime = System.currentTimeMillis();
    }

    public static double easeOutBack(double x) {
        double c1 = 1.70158;
        double c3 = c1 + 1;
        // Starts at 0 and ends at 1 but overshoots in between: x=0.5 gives about 1.088, so the
        // card slides past its target and then settles back.
        return 1 + c3 * Math.pow(x - 1, 3) + c1 * Math.pow(x - 1, 2);
    }

    public static double easeOutCubic(double x) {
        return 1 - Math.pow(1 - x, 3);
    }

    public void updateHorizontalAnimation(double finalTargetX, double animInMs, double animOutMs) {
        int screenWidth = class_310.method_1551().method_22683().method_4486();

        if (this.targetX == -1) {
            this.targetX = finalTargetX;
        }

        if (!markedForRemoval) {
            // Progress runs from 0 to 1 over animInMs since creation. At 400 of 800 ms it is 0.5,
            // which puts the scale at 0.875 via easeOutCubic.
            double progress = class_3532.method_15350(getAge() / animInMs, 0.0, 1.0);
            if (progress >= 1.0) {
                this.currentX = this.targetX;
                this.currentScale = 1.0;
            } else {
                double easeProgressX = easeOutBack(progress);
                double easeProgressScale = easeOutCubic(progress);
                this.currentX = class_3532.method_16436(easeProgressX, screenWidth + 50.0, this.targetX);
                this.currentScale = class_3532.method_16436(easeProgressScale, 0.0, 1.0);
            }
        } else {
            double removalProgress = class_3532.method_15350(getRemovalAge() / animOutMs, 0.0, 1.0);
            double easeProgressX = easeOutCubic(removalProgress);
            this.currentX = class_3532.method_16436(easeProgressX, this.targetX, screenWidth + 50.0);
            // Scale stays at full size while the card slides out; the manager fades its alpha
            // instead.
            this.currentScale = 1.0;
        }
    }

    public void updateVerticalAnimation(float interpolationSpeed) {
        if (this.currentY == -1) {
            this.currentY = this.targetY;
        }

        // Moves a fixed fraction of the remaining gap on each call. With 0.15, a 100-pixel gap
        // shrinks to 85 after one frame.
        this.currentY = class_3532.method_16436(interpolationSpeed, this.currentY, this.targetY);
    }
}
