// Stand-in for the game's text renderer, with a fixed width per character.
package net.minecraft;

public class class_327 {

    public final int field_2000 = 9;

    public int method_1727(String text) {
        return 6 * text.length();
    }
}
