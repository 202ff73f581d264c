// Stand-in for chat text: a literal with its formatting and appended parts.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2561 {

    private final String text;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_124 formatting;

    private class_2561(String text) {
        this.text = text;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }

    public class_2561 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public class_2561 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    /** The text as the chat shows it, with its formatting codes. */
    @Override
    public String toString() {
        // The game's text gives a debug form from toString instead.
        StringBuilder line = new StringBuilder(formatting == null ? text : formatting.code + text);
        siblings.forEach(line::append);
        return formatting == null ? line.toString() : line + "\u00a7r";
    }
}
