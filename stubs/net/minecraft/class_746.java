// Stand-in for the local player.
package net.minecraft;

public class class_746 extends class_1297 {

    public class_746(int id, class_243 position) {
        super(id, position);
    }
}
