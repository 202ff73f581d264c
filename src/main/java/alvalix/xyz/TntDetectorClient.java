/*
 * Hooks the mod into the client: registers the command, checks each newly loaded entity for nearby
 * TNT, and forwards HUD rendering and end-of-tick updates to the notification manager.
 */
package alvalix.xyz;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1297;
import net.minecraft.class_1541;
import net.minecraft.class_310;
import net.minecraft.class_638;

public class TntDetectorClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ModCommands.register();
        ClientEntityEvents.ENTITY_LOAD.register(this::onEntityLoad);
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
            NotificationManager.render(drawContext, tickCounter.method_60637(true));
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> NotificationManager.tick());
    }

    private void onEntityLoad(class_1297 entity, class_638 world) {
        if (entity instanceof class_1541 tnt) {
            class_310 client = class_310.method_1551();
            // TNT that loads while there is no player is skipped.
            if (client.field_1724 == null) return;

            double distanceSq = client.field_1724.method_19538().method_1025(tnt.method_19538());
            
            // Comparing squared distances means a square root is taken only for TNT inside the
            // radius. TNT that moves into range after it loads is not checked again.
            if (distanceSq <= Config.detectionDistanceSquared) {
                int fuseTicks = tnt.method_6969();
                // Each tick is 50 ms, so an 80-tick fuse sets the explosion time 4000 ms from now.
                long explosionTime = System.currentTimeMillis() + (fuseTicks * 50L);

                double distanceBlocks = Math.sqrt(distanceSq);
                String title = "WARNING!";
                String distanceText = String.format("TNT (%.1fm)!", distanceBlocks);

                NotificationManager.show(title, distanceText, explosionTime, tnt.method_5628());
            }
        }
    }
}
