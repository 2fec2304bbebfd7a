// Stand-in for Minecraft's CommandSource: only the NULL source the code passes.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource NULL = new CommandSource() {
	};
}
