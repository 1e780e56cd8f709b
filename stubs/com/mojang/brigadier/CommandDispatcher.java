// Stand-in for Brigadier's dispatcher: runs a command by its word.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> commands = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> command) { commands.put(command.literal(), command); }

    public int execute(String input, S source) {
        LiteralArgumentBuilder<S> command = commands.get(input);
        if (command != null) return command.command().applyAsInt(new LiteralArgumentBuilder.CommandContext<>(source));
        // Unknown input prints a message and returns 0 here, whereas Brigadier throws a
        // CommandSyntaxException.
        System.out.println("Unknown command: " + input);
        return 0;
    }
}
