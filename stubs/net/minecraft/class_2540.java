package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

/** Stand-in for Minecraft's FriendlyByteBuf. */
public class class_2540 {
	private final ByteBuf source;
	public class_2540(ByteBuf source) { this.source = source; }
	public class_2540 method_52964(boolean value) { source.writeBoolean(value); return this; }
	public class_2540 method_52941(float value) { source.writeFloat(value); return this; }
	public class_2540 method_52997(int value) { source.writeByte(value); return this; }
	public boolean readBoolean() { return source.readBoolean(); }
	public float readFloat() { return source.readFloat(); }
	public byte readByte() { return source.readByte(); }

	public class_2540 method_10788(String value, int maxLength) {
		if (value.length() > maxLength) {
			throw new IllegalArgumentException("String too big: " + value.length());
		}
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		// Four-byte length here; Minecraft writes a VarInt.
		source.writeInt(bytes.length).writeBytes(bytes);
		return this;
	}

	/**
	 * Ignores maxLength, which Minecraft's readUtf enforces.
	 */
	public String method_10800(int maxLength) {
		byte[] bytes = new byte[source.readInt()];
		source.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
