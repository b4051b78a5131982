// Stand-in for the config library (YACL): min raises a lower entry to min.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public interface IntegerFieldControllerBuilder extends java.util.function.UnaryOperator<Integer> {
	static IntegerFieldControllerBuilder create(Option<Integer> option) {
		return value -> value;
	}

	default IntegerFieldControllerBuilder min(int min) {
		return value -> Math.max(min, apply(value));
	}
}
