// Stand-in for Minecraft's ResourceKey: the name of a registered value.
package net.minecraft.resources;

public class ResourceKey<T> {
	private final String location;

	public ResourceKey(String location) {
		this.location = location;
	}

	@Override
	public String toString() {
		// Gives the bare name, unlike Minecraft's, which adds the registry.
		return location;
	}
}
