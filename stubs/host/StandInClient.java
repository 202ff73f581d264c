// Stand-in for the game client and its loader: loads the mod named in fabric.mod.json and drives it from typed lines.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1541;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_7157;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public class StandInClient {

    private static final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
    private static final class_310 client = class_310.method_1551();
    private static final class_638 world = new class_638();

    public static void main(String[] args) throws Exception {
        load();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            try {
                play(line.trim());
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }
    }

    /** Creates each client entry point of fabric.mod.json, then hands the command listeners one dispatcher. */
    public static void load() throws Exception {
        InputStreamReader metadata = new InputStreamReader(StandInClient.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8);
        for (JsonElement entrypoint : JsonParser.parseReader(metadata).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, new class_7157()));
    }

    private static void play(String line) throws Exception {
        String[] words = line.split("\\s+");
        if (line.startsWith("/")) {
            dispatcher.execute(line.substring(1), System.out::println);
            return;
        }
        switch (words[0]) {
            case "player" -> client.field_1724 = new class_746(0, position(words, 1));
            case "tnt" -> {
                class_1541 tnt = new class_1541(Integer.parseInt(words[1]), position(words, 2), Integer.parseInt(words[5]));
                ClientEntityEvents.ENTITY_LOAD.listeners.forEach(listener -> listener.onLoad(tnt, world));
            }
            case "wait" -> {
                int milliseconds = Integer.parseInt(words[1]);
                // One tick and one discarded frame run per whole 50 ms, so a wait of 30 runs none;
                // the game renders frames apart from its twenty ticks a second.
                for (int i = 0; i < milliseconds / 50; i++) {
                    Thread.sleep(50);
                    ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
                    frame();
                }
                Thread.sleep(milliseconds % 50);
            }
            case "frame" -> frame().drawn.forEach(System.out::println);
            case "" -> { }
            default -> System.out.println("Unknown line: " + line);
        }
    }

    private static class_243 position(String[] words, int from) {
        return new class_243(Double.parseDouble(words[from]), Double.parseDouble(words[from + 1]), Double.parseDouble(words[from + 2]));
    }

    private static class_332 frame() {
        class_332 context = new class_332();
        HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(context, new class_9779()));
        return context;
    }
}
