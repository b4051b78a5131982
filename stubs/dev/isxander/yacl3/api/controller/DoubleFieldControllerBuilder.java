// Stand-in for the config library (YACL).
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public interface DoubleFieldControllerBuilder extends java.util.function.UnaryOperator<Double> {
	static DoubleFieldControllerBuilder create(Option<Double> option) {
		return value -> value;
	}
}
