// Stand-in for Brigadier's double argument: a number within bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType {

    private final double min;
    private final double max;

    private DoubleArgumentType(double min, double max) {
        this.min = min;
        this.max = max;
    }

    public static DoubleArgumentType doubleArg(double min, double max) {
        return new DoubleArgumentType(min, max);
    }

    public static double getDouble(CommandContext<?> context, String name) {
        return (Double) context.arguments.get(name);
    }

    public Double parse(String word) throws CommandSyntaxException {
        // A trailing point, as in 1., is refused here, while Brigadier reads it as a number.
        if (!word.matches("-?[0-9]*\\.?[0-9]+")) throw new CommandSyntaxException("Expected a number, found: " + word);
        double value = Double.parseDouble(word);
        if (value < min || value > max) throw new CommandSyntaxException("The number must be from " + min + " to " + max + ", found: " + word);
        return value;
    }
}
