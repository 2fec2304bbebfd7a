// Stand-in for Minecraft's CommandSourceStack: keeps the position that commands resolve "~" against.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final Vec3 worldPosition;

	public CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, @Nullable Entity entity) {
		this.worldPosition = worldPosition;
	}

	public CommandSourceStack withSuppressedOutput() {
		// Returns this same stack; Minecraft's returns a copy whose output is suppressed.
		return this;
	}

	public Vec3 getPosition() {
		return worldPosition;
	}
}
