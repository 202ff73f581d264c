// Stand-in for the game renderer; nothing is rendered here.
package net.minecraft;

public class class_757 {

    public static String method_34540() {
        return "position_color";
    }
}
