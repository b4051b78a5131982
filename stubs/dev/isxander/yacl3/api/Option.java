// Stand-in for the config library (YACL): an entry passes the controller unless unavailable.
package dev.isxander.yacl3.api;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.network.chat.Component;

public class Option<T> {
	public Component name;
	public OptionDescription description;
	public T defaultValue;
	public T pendingValue;
	public boolean available = true;
	private Consumer<T> setter;
	private UnaryOperator<T> controller;

	public static <T> Option<T> createBuilder() {
		return new Option<>();
	}

	public Option<T> name(Component name) {
		this.name = name;
		return this;
	}

	public Option<T> description(OptionDescription description) {
		this.description = description;
		return this;
	}

	public Option<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
		this.defaultValue = defaultValue;
		this.pendingValue = getter.get();
		this.setter = setter;
		return this;
	}

	/**
	 * Here the controller is a function applied to each requested value; in YACL it builds the
	 * option's on-screen widget.
	 */
	public Option<T> controller(Function<Option<T>, ? extends UnaryOperator<T>> controller) {
		this.controller = controller.apply(this);
		return this;
	}

	public Option<T> available(boolean available) {
		this.available = available;
		return this;
	}

	public Option<T> build() {
		return this;
	}

	public void requestSet(T value) {
		if (available) {
			pendingValue = controller.apply(value);
		}
	}

	void applyValue() {
		setter.accept(pendingValue);
	}
}
