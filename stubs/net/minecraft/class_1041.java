// Stand-in for the game window, of a fixed scaled size.
package net.minecraft;

public class class_1041 {

    public int method_4486() {
        return 480;
    }
}
