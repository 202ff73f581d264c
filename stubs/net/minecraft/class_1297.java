// Stand-in for a game entity: an id and a position.
package net.minecraft;

public class class_1297 {

    private final int id;
    private final class_243 position;

    public class_1297(int id, class_243 position) {
        this.id = id;
        this.position = position;
    }

    public int method_5628() {
        return id;
    }

    public class_243 method_19538() {
        return position;
    }
}
