// Stand-in for Minecraft's Holder: a registered value known by its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	ResourceKey<T> key();
}
