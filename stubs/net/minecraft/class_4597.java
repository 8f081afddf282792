package net.minecraft;

/** Stand-in for Minecraft's MultiBufferSource and its BufferSource. */
public interface class_4597 {
	class class_4598 implements class_4597 {}
}
