// Stand-in for primed TNT: an entity with a fuse in ticks.
package net.minecraft;

public class class_1541 extends class_1297 {

    private final int fuse;

    public class_1541(int id, class_243 position, int fuse) {
        super(id, position);
        this.fuse = fuse;
    }

    public int method_6969() {
        // Fixed; the game's TNT fuse drops by one each tick.
        return fuse;
    }
}
