// Stand-in for Brigadier's dispatcher: follows the typed words through the command tree and runs the last node.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {

    private final ArgumentBuilder<S> root = new ArgumentBuilder<>(null, null);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S> node = root;
        for (String word : input.trim().split("\\s+")) {
            node = next(node, word, context);
        }
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command.run(context);
    }

    private ArgumentBuilder<S> next(ArgumentBuilder<S> node, String word, CommandContext<S> context) throws CommandSyntaxException {
        // An argument child here takes any word, and a failed parse ends the search; Brigadier
        // prefers a matching literal.
        for (ArgumentBuilder<S> child : node.children) {
            if (child.type != null) {
                context.arguments.put(child.name, child.type.parse(word));
                return child;
            }
            if (child.name.equals(word)) return child;
        }
        throw new CommandSyntaxException("Unknown command at: " + word);
    }
}
