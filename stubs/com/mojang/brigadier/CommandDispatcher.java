// Stands in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> literals = new HashMap<>();

	public void register(LiteralArgumentBuilder<S> literal) {
		literals.put(literal.literal(), literal);
	}

	/**
	 * Accepts only one literal plus exactly one argument word, unlike Brigadier's tree parser.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		String[] words = input.split(" ");
		LiteralArgumentBuilder<S> literal = literals.get(words[0]);
		if (literal == null || words.length != 2) {
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		}
		RequiredArgumentBuilder<S, ?> argument = literal.argument();
		return argument.command().run(new CommandContext<>(source, Map.of(argument.name(), argument.type().parse(words[1]))));
	}
}
