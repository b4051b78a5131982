// Stand-in for the config library (YACL).
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public interface TickBoxControllerBuilder extends java.util.function.UnaryOperator<Boolean> {
	static TickBoxControllerBuilder create(Option<Boolean> option) {
		return value -> value;
	}
}
