/*
 * Builds the mod's YACL settings screen, with each option bound directly to a field of the shared
 * ModConfig instance. createScreen reads the instance and its isServerConfig flag once. It passes
 * that flag into three typed option factories, which all share one description helper. When the
 * flag is set, the title changes, the save hook is omitted, every option is disabled, and each
 * tooltip is preceded by a server-enforcement notice. Otherwise, edits go through the setter
 * lambdas into the config object and are persisted by ModConfig::save.
 */
package com.cyleria.zipline.config;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.DoubleFieldControllerBuilder;
import dev.isxander.yacl3.api.controller.IntegerFieldControllerBuilder;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class YaclConfigIntegration {

    public static Screen createScreen(Screen parent) {
        ModConfig config = ModConfig.get();
        // The flag is read once, so the screen's mode stays fixed for its lifetime even if the
        // config flag changes while it is open.
        boolean isServer = config.isServerConfig;

        var builder = YetAnotherConfigLib.createBuilder()
                .title(isServer ? Component.literal("Zipline Config (Server Enforced)") : Component.translatable("config.zipline.title"));

        // With no save hook registered, this screen never calls ModConfig::save, so nothing is
        // written to disk while server settings are enforced.
        if (!isServer) {
            builder.save(ModConfig::save);
        }

        // General
        var generalCategory = ConfigCategory.createBuilder()
                .name(Component.translatable("config.zipline.category.general"));

        // Each getter and setter lambda captures the config reference from createScreen, so edits
        // land on that object. The literal default is the value used when an option is reset; it
        // is not read from ModConfig.
        generalCategory.option(createDoubleOption("snap_radius", 2.0, () -> config.snapRadius, val -> config.snapRadius = val, isServer));
        generalCategory.option(createDoubleOption("click_reach", 3.0, () -> config.clickReach, val -> config.clickReach = val, isServer));
        generalCategory.option(createBoolOption("use_anywhere", false, () -> config.useAnywhere, val -> config.useAnywhere = val, isServer));
        generalCategory.option(createDoubleOption("max_turn_angle", 0.707, () -> config.maxTurnAngle, val -> config.maxTurnAngle = val, isServer));
        generalCategory.option(createDoubleOption("hang_offset", 2.3, () -> config.hangOffset, val -> config.hangOffset = val, isServer));
        generalCategory.option(createDoubleOption("speed_multiplier", 1.0, () -> config.speedMultiplier, val -> config.speedMultiplier = val, isServer));
        generalCategory.option(createBoolOption("realistic_physics", false, () -> config.realisticPhysics, val -> config.realisticPhysics = val, isServer));
        generalCategory.option(createDoubleOption("exit_jump_multiplier", 1.4, () -> config.exitJumpMultiplier, val -> config.exitJumpMultiplier = val, isServer));
        generalCategory.option(createBoolOption("consume_durability", true, () -> config.consumeDurability, val -> config.consumeDurability = val, isServer));
        // The extra argument 0 becomes the field controller's lower bound, so a negative cooldown
        // cannot be entered; there is no upper bound.
        generalCategory.option(createIntOption("release_cooldown", 10, 0, () -> config.releaseCooldown, val -> config.releaseCooldown = val, isServer));
        generalCategory.option(createBoolOption("jump_required_to_dismount", true, () -> config.jumpRequiredToDismount, val -> config.jumpRequiredToDismount = val, isServer));

        // Only one category is registered, and the parent screen is passed on so that closing the
        // config screen can return to it.
        return builder.category(generalCategory.build()).build().generateScreen(parent);
    }

    /**
     * The option's name builds both keys: "config.zipline.option.<name>.tooltip" here and
     * "config.zipline.option.<name>" for the label. Renaming an option therefore requires matching
     * language entries for both keys.
     */
    private static OptionDescription createDescription(String name, boolean isServer) {
        if (isServer) {
            return OptionDescription.of(
                    Component.literal("§cSettings are currently enforced by the server."),
                    Component.translatable("config.zipline.option." + name + ".tooltip")
            );
        }
        return OptionDescription.of(Component.translatable("config.zipline.option." + name + ".tooltip"));
    }

    /**
     * Marking the option as unavailable when isServer is true greys it out, so the setter cannot
     * fire through the UI.
     */
    private static Option<Boolean> createBoolOption(String name, boolean defaultValue, Supplier<Boolean> getter, Consumer<Boolean> setter, boolean isServer) {
        return Option.<Boolean>createBuilder()
                .name(Component.translatable("config.zipline.option." + name))
                .description(createDescription(name, isServer))
                .binding(defaultValue, getter, setter)
                .controller(TickBoxControllerBuilder::create)
                .available(!isServer)
                .build();
    }

    private static Option<Double> createDoubleOption(String name, double defaultValue, Supplier<Double> getter, Consumer<Double> setter, boolean isServer) {
        return Option.<Double>createBuilder()
                .name(Component.translatable("config.zipline.option." + name))
                .description(createDescription(name, isServer))
                .binding(defaultValue, getter, setter)
                .controller(DoubleFieldControllerBuilder::create)
                .available(!isServer)
                .build();
    }

    /**
     * The controller lambda adds min to the standard integer field, unlike the boolean and double
     * factories, which apply no range.
     */
    private static Option<Integer> createIntOption(String name, int defaultValue, int min, Supplier<Integer> getter, Consumer<Integer> setter, boolean isServer) {
        return Option.<Integer>createBuilder()
                .name(Component.translatable("config.zipline.option." + name))
                .description(createDescription(name, isServer))
                .binding(defaultValue, getter, setter)
                .controller(opt -> IntegerFieldControllerBuilder.create(opt).min(min))
                .available(!isServer)
                .build();
    }
}
