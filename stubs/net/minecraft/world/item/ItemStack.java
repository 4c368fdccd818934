// Minecraft stand-in.
package net.minecraft.world.item;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public ItemStack m_41777_() {
		return new ItemStack(item, count);
	}

	public void m_41774_(int amount) {
		// Clamps at zero; the game lets the count go negative.
		count = Math.max(0, count - amount);
	}

	public int m_41613_() {
		return count;
	}

	public boolean m_204117_(TagKey<Item> tag) {
		ResourceLocation id = tag.location();
		try (InputStream in = getClass().getResourceAsStream("/data/" + id.namespace() + "/tags/items/" + id.path() + ".json")) {
			// Matches only ids listed directly in the tag file.
			return in != null && count > 0
					&& JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values").contains(new JsonPrimitive(item.id().toString()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
