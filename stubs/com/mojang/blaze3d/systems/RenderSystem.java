// Stand-in for Blaze3d's render system; nothing is rendered here.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

public class RenderSystem {

    public static void setShader(Supplier<?> program) {
    }
}
