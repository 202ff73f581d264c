// Stand-in for the render tick counter; frames here are drawn right after a tick.
package net.minecraft;

public class class_9779 {

    public float method_60637(boolean ignoreFreeze) {
        return 0.0f;
    }
}
