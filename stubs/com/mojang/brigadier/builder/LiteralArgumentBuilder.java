// Stand-in for Brigadier's one-word command builder and its context.
package com.mojang.brigadier.builder;

import java.util.function.ToIntFunction;

public record LiteralArgumentBuilder<S>(String literal, ToIntFunction<CommandContext<S>> command) {
    public record CommandContext<S>(S getSource) {}
    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name, null); }
    /**
     * Brigadier's executes changes the builder and returns it; this one returns a new copy.
     */
    public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> run) { return new LiteralArgumentBuilder<>(literal, run); }
}
