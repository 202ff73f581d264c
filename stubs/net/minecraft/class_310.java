// Stand-in for the game client: one running instance with its window, text renderer and local player.
package net.minecraft;

public class class_310 {

    private static final class_310 instance = new class_310();
    private final class_1041 window = new class_1041();
    public final class_327 field_1772 = new class_327();
    /** Null until the player is in a world. */
    public class_746 field_1724;

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }
}
