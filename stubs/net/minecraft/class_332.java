// Stand-in for the HUD draw context of one frame: records each fill and text at its transformed position.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {

    public final List<String> drawn = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    public int method_51421() {
        return class_310.method_1551().method_22683().method_4486();
    }

    public int method_51443() {
        // A fixed 270, while the game gives the window's scaled height.
        return 270;
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %s %s %08X", matrices.point(x1, y1), matrices.point(x2, y2), color));
    }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        drawn.add(String.format("text %s %08X %s", matrices.point(x, y), color, text));
        return x + textRenderer.method_1727(text);
    }
}
