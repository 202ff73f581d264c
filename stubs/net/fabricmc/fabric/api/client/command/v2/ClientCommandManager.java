// Stand-in for Fabric API's builders of client commands.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public class ClientCommandManager {

    public static ArgumentBuilder<FabricClientCommandSource> literal(String name) {
        return new ArgumentBuilder<>(name, null);
    }

    /**
     * Takes only a double type, unlike Fabric API's argument, which takes any type.
     */
    public static ArgumentBuilder<FabricClientCommandSource> argument(String name, DoubleArgumentType type) {
        return new ArgumentBuilder<>(name, type);
    }
}
