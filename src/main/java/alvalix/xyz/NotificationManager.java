/*
 * Keeps the active TNT warnings, at most one per entity id. Tick marks a warning once its
 * explosion time has passed and drops it after the 500 ms slide-out. Render stacks the warnings
 * upward from the bottom-right corner, advances their animations, and draws each one with a fade
 * and a scale centred on the card.
 */
package alvalix.xyz;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_757;

public class NotificationManager {

    /**
     * Copy-on-write, so the for-each loops walk a snapshot while show or removeIf change the list.
     */
    private static final List<Notification> activeNotifications = new CopyOnWriteArrayList<>();

    private static final int ANIM_IN_MS = 800;
    private static final int ANIM_OUT_MS = 500;
    private static final float Y_INTERPOLATION_SPEED = 0.15f;

    public static void show(String title, String distanceText, long explosionTimeMs, int tntId) {
        for (Notification notify : activeNotifications) {
            // A TNT entity that is already shown is ignored, so loading the same entity again
            // doesn't stack duplicates.
            if (notify.tntEntityId == tntId) return;
        }
        activeNotifications.add(new Notification(title, distanceText, explosionTimeMs, tntId));
    }

    public static void tick() {
        for (Notification notify : activeNotifications) {
            if (notify.isExpired()) {
                notify.markForRemoval();
            }
        }
        // Removal waits until ANIM_OUT_MS has passed, so the exit slide and fade finish before the
        // card disappears.
        activeNotifications.removeIf(notify -> notify.markedForRemoval && notify.getRemovalAge() > ANIM_OUT_MS);
    }

    /**
     * Each bar is inset by one pixel on one axis, so only the four corner pixels stay unpainted,
     * which gives the corners a rounded look.
     */
    private static void drawFakedRoundedRect(class_332 context, int x, int y, int width, int height, int color) {
        // Drawing the main vertical bar of the rectangle
        context.method_25294(x + 1, y, x + width - 1, y + height, color);
        // Drawing the main horizontal bar of the rectangle
        context.method_25294(x, y + 1, x + width, y + height - 1, color);
    }

    public static void render(class_332 context, float tickDelta) {
        class_310 client = class_310.method_1551();
        class_327 textRenderer = client.field_1772;
        int screenWidth = context.method_51421();
        int screenHeight = context.method_51443();
        int padding = 5;

        for (int i = 0; i < activeNotifications.size(); i++) {
            Notification notify = activeNotifications.get(i);

            double remainingSeconds = notify.getRemainingSeconds();
            String dynamicMessage = String.format("%s Detonation in %.1fs.", notify.distanceText, remainingSeconds);

            // Width follows the live countdown text on every frame. Because Notification keeps its
            // first target X, the left edge stays put and the card grows or shrinks on the right.
            int notifyWidth = Math.max(textRenderer.method_1727(notify.title), textRenderer.method_1727(dynamicMessage)) + padding * 2;
            int notifyHeight = textRenderer.field_2000 * 2 + padding * 3;

            int targetX = screenWidth - notifyWidth - padding;

            // Index 0 sits at the bottom. With a 9-pixel line height a card is 33 tall, so the
            // first two slots are at screenHeight-38 and screenHeight-76. Removing a lower card
            // shifts the rest down.
            int targetY = screenHeight - (notifyHeight + padding) * (i + 1);
            notify.targetY = targetY;

            notify.updateHorizontalAnimation(targetX, ANIM_IN_MS, ANIM_OUT_MS);
            notify.updateVerticalAnimation(Y_INTERPOLATION_SPEED);

            // Skips the card while its entrance scale is still 0, as on its first frame.
            if (notify.currentScale <= 0.0) continue;

            int baseAlpha = 200;
            if (notify.markedForRemoval) {
                double fadeProgress = class_3532.method_15350(notify.getRemovalAge() / (double)ANIM_OUT_MS, 0.0, 1.0);
                // Linear fade from 200 to 0 over the exit: 250 ms into removal gives an alpha of
                // 100.
                baseAlpha = (int) class_3532.method_16436(fadeProgress, 200.0, 0.0);
            }
            baseAlpha = Math.max(0, baseAlpha);
            if (baseAlpha <= 0) continue;

            // Alpha occupies the top byte of each ARGB colour.
            int bgColor   = (baseAlpha << 24) | 0x000000;
            int titleColor= (baseAlpha << 24) | 0xFF5555;
            int msgColor  = (baseAlpha << 24) | 0xFFFFFF;

            int x = (int) Math.round(notify.currentX);
            int y = (int) Math.round(notify.currentY);

            context.method_51448().method_22903();

            double pivotX = x + notifyWidth / 2.0;
            double pivotY = y + notifyHeight / 2.0;

            // Translating to the centre, scaling, then translating back makes the card grow from
            // its middle rather than its top-left corner.
            context.method_51448().method_22904(pivotX, pivotY, 0.0);
            context.method_51448().method_22905((float) notify.currentScale, (float) notify.currentScale, 1.0f);
            context.method_51448().method_22904(-pivotX, -pivotY, 0.0);

            drawFakedRoundedRect(context, x, y, notifyWidth, notifyHeight, bgColor);

            RenderSystem.setShader(class_757::method_34540);

            context.method_51433(textRenderer, notify.title, x + padding, y + padding, titleColor, true);
            context.method_51433(textRenderer, dynamicMessage, x + padding, y + padding + textRenderer.field_2000 + padding, msgColor, true);

            // Restores the transform so the next card starts unscaled.
            context.method_51448().method_22909();
        }
    }
}
