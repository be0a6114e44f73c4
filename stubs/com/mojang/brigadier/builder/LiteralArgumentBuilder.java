// Stands in for Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

public record LiteralArgumentBuilder<S>(String literal, RequiredArgumentBuilder<S, ?> argument) {
	/**
	 * Replaces argument; Brigadier adds children.
	 */
	public LiteralArgumentBuilder<S> then(RequiredArgumentBuilder<S, ?> argument) {
		return new LiteralArgumentBuilder<>(literal, argument);
	}
}
