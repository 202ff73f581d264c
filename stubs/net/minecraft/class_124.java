// Stand-in for chat formatting codes.
package net.minecraft;

public enum class_124 {

    field_1065("\u00a76");

    public final String code;

    class_124(String code) {
        this.code = code;
    }
}
