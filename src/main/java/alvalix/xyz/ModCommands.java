/*
 * Registers a client-side command that either reports the current detection radius or changes it
 * through Config when given a distance argument. The parser limits the argument to 0–20, which
 * matches Config's own clamp. Both branches send the value back to the player as feedback,
 * formatted to one decimal place.
 */
package alvalix.xyz;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_124;
import net.minecraft.class_2561;

public class ModCommands {

    public static void register() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
                dispatcher.register(ClientCommandManager.literal("tntnotificator")
                        .then(ClientCommandManager.literal("distance")
                                .then(ClientCommandManager.argument("blocks", DoubleArgumentType.doubleArg(0.0, 20.0))
                                        .executes(context -> {
                                            // Values outside 0–20 are rejected by the parser
                                            // before this runs, so Config's clamp never alters a
                                            // value that reaches this point.
                                            double distance = DoubleArgumentType.getDouble(context, "blocks");
                                            Config.setDetectionDistance(distance);

                                            // Echoes the typed value rather than rereading Config,
                                            // formatted to one decimal, so 3.14159 shows as 3.1.
                                            // The middle text piece carries its own formatting.
                                            context.getSource().sendFeedback(class_2561
                                                    .method_43470("TNT detection distance set to ")
                                                    .method_10852(class_2561.method_43470(String.format("%.1f", distance))
                                                            .method_27692(class_124.field_1065))
                                                    .method_10852(class_2561.method_43470(" blocks."))
                                            );
                                            // Returns 1 as the command's result value.
                                            return 1;
                                        })
                                )
                        )
                        .executes(context -> {
                            context.getSource().sendFeedback(class_2561
                                    .method_43470("Current distance: ")
                                    .method_10852(class_2561.method_43470(String.format("%.1f", Config.getDetectionDistance()))
                                            .method_27692(class_124.field_1065))
                                    .method_10852(class_2561.method_43470(" blocks."))
                            );
                            return 1;
                        })
                )
        );
    }
}
